/*
 * Screen for viewing, editing and deleting a stored bookmark whose id arrives in the fragment
 * arguments. After the view is created, it loads the bookmark on an IO coroutine. Then, on Main,
 * it fills the title and note fields, attaches a change detector and shows the file name and
 * position. The home button leaves at once unless the detector saw an edit, in which case it asks
 * first. Accept writes the edited fields, and delete asks before removing the row; both writes run
 * on GlobalScope while exit() pops the fragment straight away.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import androidx.fragment.app.Fragment
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryBookmark
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.BookmarkWithUtils
import dorrevio.gmail.com.audiobookplayer.util.Keyboard
import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay
import dorrevio.gmail.com.audiobookplayer.util.extensions.pop
import kotlinx.android.synthetic.main.fragment_bookmark_add.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.io.FilenameUtils
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Argument key under which callers pass the bookmark id to this fragment.
 */
const val KEY_BOOKMARK_ID = "KEY_BOOKMARK_ID"

class BookmarkFragmentEdit: Fragment(), BookmarkDialogUserResponse {


    @Inject lateinit var bookmark: BookmarkWithUtils

    @Inject lateinit var bookmarkDialog: BookmarkDialog

    @Inject lateinit var currentAudiobook: RepositoryAudiobookCurrent

    @Inject lateinit var communicationToService: CommunicationToService

    @Inject lateinit var db: StorytellerDatabase

    @Inject lateinit var mainActivity: MainActivity

    @Inject lateinit var mainSnack: MainSnack

    @Inject lateinit var repositoryBookmark: RepositoryBookmark

    @Inject lateinit var sheetPresenter: SheetPresenter


    /**
     * Assigned on Main once loading finishes; the home-button handler reads its changed flag to
     * decide whether to ask before leaving.
     */
    lateinit var changeDetector: BookmarkChangeDetector


    // Scope for loading the bookmark asynchronously, bound to parentJob on the main dispatcher.
    private val parentJob = Job()
    /**
     * Built from the coroutineContext getter below, which combines parentJob with the main
     * dispatcher. That getter has no backing field, so declaring it later does not leave it
     * uninitialized here.
     */
    private val scope = CoroutineScope(coroutineContext)
    private fun exit() {
        Keyboard.hide(mainActivity)
        sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.EXPANDED
        pop()
    }

    /**
     * Checks the bookmark after loadBookmark has run and leaves the screen if isInvalid reports
     * so.
     */
    private fun exitIfInvalid() {
        if(bookmark.isInvalid()) { exit() }
    }

    // Initialize the lateinit var for the bookmark that will be examined.
    private fun loadBookmark() {
        // getInt returns 0 when the bundle exists but lacks the key, so the null branch is taken
        // only when the fragment has no arguments at all.
        val bookmarkId = arguments?.getInt(KEY_BOOKMARK_ID)
        if(bookmarkId == null) {
            exit()
            return
        }
        // Called from the IO coroutine in onViewCreated, so this repository lookup stays off the
        // main thread.
        val bookmarkFromDatabase = repositoryBookmark.get(bookmarkId)

        if(bookmarkFromDatabase == null) {
            // The bookmark this fragment was created for no longer exists.
            exit()
            return
        }
        bookmark.data = bookmarkFromDatabase
    }

    // Context of the scope: parentJob on the main dispatcher.
    private val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Main

    private fun getUserInput() {
        bookmark.data.title = etTitle.text.toString()
        bookmark.data.note = etNotes.text.toString()
        bookmark.fixEmptyTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injectors.main?.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bookmark_options_edit, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_bookmark_add, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Example: open a bookmark and press home without typing; changed is still false, so
            // the screen closes with no dialog. After one keystroke in either field, it asks
            // first.
            android.R.id.home -> if(changeDetector.changed) bookmarkDialog.askExit(this) else exit()
            R.id.action_accept -> save()
            R.id.action_delete -> bookmarkDialog.askDelete(this)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Reached only after the user confirms in askDelete. The message is shown and the fragment is
     * popped without waiting for the launched delete to finish.
     */
    override fun onUserRequestDelete() {
        GlobalScope.launch { db.bookmarkDao().delete(bookmark.data) }
        mainSnack.show(R.string.bookmark_delete_one_success)
        exit()
    }

    override fun onUserRequestExit() {
        mainSnack.show(R.string.folders_add_canceled)
        exit()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.HIDDEN

        // Outer coroutine loads on the IO thread, inner one updates the views on the Main thread.
        scope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher; the child launch below is needed because views may only
            // be touched on Main.
            loadBookmark()

            launch(Dispatchers.Main) {
                exitIfInvalid()
                showTitleAndNotes()
                changeDetector = BookmarkChangeDetector(etNotes, etTitle)
                showLocation()
                showTime()

                btnPlay.setOnClickListener { bookmark.play() }
            }
        }
    }


    private fun save() {
        getUserInput()
        // The update runs off the main thread, and the saved message is posted back to Main once
        // the update returns. exit() below does not wait for it.
        GlobalScope.launch {
            db.bookmarkDao().update(bookmark.data)
            launch(Dispatchers.Main) {
                mainSnack.show(R.string.bookmark_saved)
            }
        }
        exit()
    }

    private fun showLocation() {
        // Example: a path of /books/ch01.mp3 gives the base name ch01, while a null path gives
        // null from getBaseName and is shown as unknown.
        val path = FilenameUtils.getBaseName(bookmark.data.audioFilePath) ?: "unknown"
        tvLocation.text = getString(R.string.bookmark_location, path)
    }

    private fun showTime() {
        val time = TimeDisplay.getFormattedDuration(bookmark.data.audioFilePosition, true)
        tvTime.text = getString(R.string.bookmark_time, time)
    }

    /**
     * Called before the change detector exists, so these two setText calls are not counted as user
     * edits.
     */
    private fun showTitleAndNotes() {
        etTitle.setText(bookmark.data.title, TextView.BufferType.EDITABLE)
        etNotes.setText(bookmark.data.note, TextView.BufferType.EDITABLE)
    }
}
