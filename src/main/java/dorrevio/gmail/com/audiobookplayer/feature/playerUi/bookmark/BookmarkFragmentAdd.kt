/*
 * Screen for creating a bookmark at the current playback position. When its view is created, it
 * hides the player sheet, fills the injected bookmark from the current position and shows that
 * bookmark's location and time. Accept copies the title and note fields into the bookmark, inserts
 * it and leaves. The home button always asks for confirmation first. Every way out goes through
 * exit(), which hides the keyboard, re-expands the sheet and pops the fragment.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.BookmarkWithUtils
import dorrevio.gmail.com.audiobookplayer.util.Keyboard
import dorrevio.gmail.com.audiobookplayer.util.extensions.pop
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bookmark_add.*

class BookmarkFragmentAdd : Fragment(), BookmarkDialogUserResponse {

    @Inject lateinit var bookmark: BookmarkWithUtils
    @Inject lateinit var bookmarkDialog: BookmarkDialog
    @Inject lateinit var communicationToService: CommunicationToService
    @Inject lateinit var currentAudiobook: RepositoryAudiobookCurrent
    @Inject lateinit var mainActivity: MainActivity
    @Inject lateinit var mainSnack: MainSnack
    @Inject lateinit var sheetPresenter: SheetPresenter

    // Undoes what onViewCreated set up: the sheet was hidden there, so it is set back to expanded
    // before the fragment is popped.
    private fun exit() {
        Keyboard.hide(mainActivity)
        sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.EXPANDED
        pop()
    }

    // fixEmptyTitle runs after both fields are copied and before insert, so it sees the title
    // exactly as typed.
    private fun save() {
        bookmark.data.title = etTitle.text.toString()
        bookmark.data.note = etNotes.text.toString()
        bookmark.fixEmptyTitle()
        bookmark.insert()
        mainSnack.show(R.string.bookmark_saved)
        exit()
    }

    private fun showBookmark() {
        tvLocation.text = getString(R.string.bookmark_location, bookmark.getLocationLabel())
        tvTime.text = getString(R.string.bookmark_time, bookmark.getFormattedPosition())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The @Inject fields are filled here, before onViewCreated reads them.
        Injectors.main?.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.universal_options_accept, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, neither onCreateOptionsMenu nor onOptionsItemSelected is called for
        // this fragment's accept item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_bookmark_add, container, false)
    }

    // Home asks before leaving even when the fields are untouched; accept saves at once. Handled
    // items return true to mark the event as consumed.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> bookmarkDialog.askExit(this)
            R.id.action_accept -> save()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    // Kept as a no-op because this screen never calls askDelete; only askExit is used here.
    override fun onUserRequestDelete() {}

    override fun onUserRequestExit() {
        mainSnack.show(R.string.folders_add_canceled)
        exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.HIDDEN

        // The position is read when the view is created, so the bookmark records where playback
        // was when the screen opened. If the data is invalid, the screen leaves before any view is
        // filled.
        bookmark.loadCurrentPositionData()
        if (bookmark.isInvalid()) return exit()

        showBookmark()

        // Plays from the bookmark through its own play(), without saving it first.
        btnPlay.setOnClickListener { bookmark.play() }
    }

}
