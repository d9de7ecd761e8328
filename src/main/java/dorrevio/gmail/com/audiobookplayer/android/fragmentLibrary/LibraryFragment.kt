/*
 * Shows the stored audiobooks in a list, opens a tapped book in the sliding player sheet, and
 * offers multi-selection for deleting books. Injection in onCreate must come before the view is
 * built, because the action mode helper and fillData both use injected objects. The repository's
 * LiveData drives the list contents, and a pull gesture asks the refresher to reload. The fragment
 * and the ActionModeHelper share the adapter's selection state: starting action mode hides the
 * sheet, and ending it collapses the sheet again.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.helpers.ActionModeHelper
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapter
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind.AudiobookItem
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.RepositoryAudiobookAll
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.UiRefreshAudiobooksDone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_library.*
import timber.log.Timber

class LibraryFragment : Fragment(), ActionMode.Callback, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener {
    private var mActionModeHelper : ActionModeHelper? = null
    @Inject lateinit var deleteView: DeleteView
    @Inject lateinit var libraryEmpty: LibraryEmpty
    @Inject lateinit var repositoryAudiobookAll: RepositoryAudiobookAll
    @Inject lateinit var repositoryAudiobookCurrent: RepositoryAudiobookCurrent
    @Inject lateinit var libraryAdapter: LibraryAdapter
    @Inject lateinit var sheetPresenter: SheetPresenter
    @Inject lateinit var audiobookRefresher: AudiobookRefresher
    @Inject lateinit var mainActivity: MainActivity
    @Inject lateinit var permissions: Permissions
    val disposeOnDestroy = CompositeDisposable()
    val disposeOnStop = CompositeDisposable()

    private fun initializeActionModeHelper() {
        // The helper is built over libraryAdapter, so it can only run after injection has filled
        // that field.
        mActionModeHelper = object : ActionModeHelper(libraryAdapter, R.menu.library_action_mode, this@LibraryFragment) {
            override fun updateContextTitle(count: Int) {
                // mActionMode is null when no contextual bar is showing, so in that case the title
                // update is skipped.
                if(mActionMode != null) {
                    // The count picks the string resource and is also its format argument: 1
                    // selects the single-item text, while 3 selects the multiple-item text
                    // formatted with 3.
                    mActionMode.title = getString(if(count == 1) R.string.library_action_mode_single else R.string.library_action_mode_multiple, count)
                }
            }
        }
        // Action mode switches the adapter to multiple selection, and dragging and swiping are
        // turned off while it is active.
        mActionModeHelper!!
                .withDefaultMode(SelectableAdapter.Mode.MULTI)
                .disableDragOnActionMode(true)
                .disableSwipeOnActionMode(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because the lines after it read the injected mainActivity and
        // libraryAdapter.
        Injectors.initInjectorAndInject(this)
        mainActivity.supportActionBar?.title = getString(R.string.library_title)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initializeActionModeHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetPresenter.doNotHideSheet()
        fillData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_library, container, false)
    }

    override fun onDestroy() {
        // Clearing disposes any pull-to-refresh listeners that are still waiting for their done
        // event.
        Injectors.releaseLibrary(this)
        disposeOnDestroy.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its selection into the bundle, and onViewStateRestored reads it back.
        libraryAdapter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if(savedInstanceState != null) {
            libraryAdapter.onRestoreInstanceState(savedInstanceState)
            // If items were selected before, this brings the contextual action mode back for the
            // restored selection.
            mActionModeHelper?.restoreSelection(activity as AppCompatActivity)
            // A restored selection means action mode is active, so the sheet is hidden just as
            // onCreateActionMode does.
            if(libraryAdapter.selectedItemCount > 0) {
                Timber.e("hiding from restore state")
                sheetPresenter.desiredState = PanelState.HIDDEN
            }
        }
    }

    fun fillData() {
        // Set Adapter with LayoutManager
        rv.adapter = libraryAdapter
        rv.layoutManager = LinearLayoutManager(context)

        // show the stored audiobooks whenever they change
        repositoryAudiobookAll.existingLive.observe(viewLifecycleOwner, Observer {
            list  ->
            Timber.e("got livedata for first time ${list.size}")
            // The list is copied into a new ArrayList before it is handed to the adapter for
            // sorting and display.
            libraryAdapter.data.sortAndShow(ArrayList(list))
        })

        // handle user manual refresh requests
        srlAudiobooks.setOnRefreshListener {
            // Each pull starts a refresh and then subscribes for the completion event, and the
            // subscription ends after one event or on destroy.
            audiobookRefresher.refresh()
            // close swipe to refresh animation when finished refreshing audiobooks; each pull
            // listens for that one event only
            EventBus.listen(UiRefreshAudiobooksDone::class.java)
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onNext = {
                                // the view may be gone by the time the event arrives
                                srlAudiobooks?.isRefreshing = false
                            }
                    )
                    .addTo(disposeOnDestroy)
        }
    }

    override fun onStop() {
        disposeOnStop.clear()
        super.onStop()
    }


    override fun onItemClick(view: View, position: Int): Boolean {
        // If the item at this position is not an AudiobookItem, book is null, and onBookClicked
        // then does nothing.
        val book = (libraryAdapter.getItem(position) as? AudiobookItem)?.data
        when(libraryAdapter.mode) {
            // With no selection in progress, a tap opens the book, and false is returned so the
            // adapter does not change the item's activation.
            SelectableAdapter.Mode.IDLE -> {
                onBookClicked(book)
                return false
            }
            else -> {
                mActionModeHelper?.let {
                    // During selection the helper toggles this position, and its result is
                    // returned to the adapter.
                    return it.onClick(position)
                }
            }
        }

        // This is reached only in selection mode when no helper exists, and then the tap opens the
        // book instead.
        onBookClicked(book)
        return false
    }

    override fun onItemLongClick(position: Int) {
        // The helper starts action mode on the first long press, or updates the selection if
        // action mode is already running.
        mActionModeHelper?.onLongClick(activity as AppCompatActivity, position)
    }

    fun onBookClicked(book: Audiobook?) {
        if(book != null) {
            // The sheet is asked to expand and the chosen book becomes the current audiobook,
            // which other observers of that repository react to.
            sheetPresenter.desiredState = PanelState.EXPANDED
            repositoryAudiobookCurrent.value = book
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The sheet stays hidden for as long as the contextual bar is shown, and returning true
        // lets action mode start.
        sheetPresenter.desiredState = PanelState.HIDDEN
        Timber.e("hiding from create action mode")
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        Timber.e("prep action mode")
        // Returning false reports that the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_delete -> {
                val books = libraryAdapter.getSelectedAudiobooks()
                // The selected audiobooks are handed to deleteView, which decides what happens
                // next.
                deleteView.onUserRequestsDeleteAudiobooks(books)
            }
        }
        // Any action item ends action mode, which leads to onDestroyActionMode, and returning true
        // marks the click as handled.
        mActionModeHelper?.destroyActionModeIfCan()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // After action mode the sheet is collapsed, not returned to any state it had before.
        sheetPresenter.desiredState = PanelState.COLLAPSED
    }
}
