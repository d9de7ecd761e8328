/*
 * Shows a folder browser, routing every navigation request to one CurrentPath object: row clicks
 * from the adapter, the up row and the storage buttons all call its show methods. onCreate injects
 * dependencies and builds the adapter with this fragment as its callbacks. onViewCreated hides the
 * bottom sheet, draws the storage buttons, then either triggers the initial storage click or
 * reopens the folder saved under KEY_CURRENT_PATH. onSaveInstanceState writes that key from
 * currentPath.file, and menu items are handled by a fresh OptionsMenu.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.ItemClickedCallback
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.OnStorageClickedCallback
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.UiStorage
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter.FolderPickerAdapter
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher

import java.io.File

import javax.inject.Inject

const val BUNDLE_RESPONSE_ADDED = "BUNDLE_RESPONSE_ADDED"
/**
 * Bundle key used both to save and to restore the folder path across recreation.
 */
const val KEY_CURRENT_PATH = "KEY_CURRENT_PATH"

class PickerFragment : Fragment(), ItemClickedCallback,
    OnStorageClickedCallback {

    @Inject lateinit var sheetPresenter : SheetPresenter
    @Inject lateinit var audiobookRefresher : AudiobookRefresher
    @Inject lateinit var mainActivity: MainActivity
    @Inject lateinit var mainSnack: MainSnack
    @Inject lateinit var repoSources: RepositorySource

    /**
     * Set in onViewCreated, so it is null before the first view exists.
     */
    var createdView: View? = null
    lateinit var adapter: FolderPickerAdapter
    var uiStorageButtons = UiStorage()
    /**
     * Built with a reference to this fragment; its file property is what gets saved and restored.
     */
    val currentPath: CurrentPath = CurrentPath(this)

    // item was clicked in picker
    override fun onItemClicked(path: String) {
        currentPath.showFolderPath(path)
    }

    // up was clicked (go back one folder level)
    override fun onBackClicked() {
        currentPath.showParent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every @Inject field is filled here, before onViewCreated reads sheetPresenter; when
        // Injectors.main is null nothing is injected and the first read of a lateinit field
        // throws.
        Injectors.main?.inject(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Created in onCreate rather than with the view, so the same adapter is reattached if the
        // view is rebuilt; this fragment is passed for both callback parameters.
        adapter = FolderPickerAdapter(this, this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.picker_options, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this flag onCreateOptionsMenu is never called and the picker menu does not
        // appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_folder_picker, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The returned Boolean tells the framework whether OptionsMenu consumed the item.
        return OptionsMenu(this).optionSelected(item.itemId)
    }

    // keeps the current folder across recreation
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_CURRENT_PATH, currentPath.file.path)
        super.onSaveInstanceState(outState)
    }

    // storage button clicked
    override fun onStorageClicked(f: File) {
        currentPath.showFile(f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.HIDDEN
        createdView = view
        uiStorageButtons.displayStorageButtons(view.findViewById<LinearLayout>(R.id.llStorage), this)
        // Null on first creation or when nothing was saved; for example, a saved
        // "/storage/emulated/0/Books" skips initialClick and reopens that folder instead.
        if(savedInstanceState?.getString(KEY_CURRENT_PATH) == null){
            uiStorageButtons.initialClick()
        } else {
            // The key was just checked as non-null, so File gets a real path.
            currentPath.file = File(savedInstanceState.getString(KEY_CURRENT_PATH))
            currentPath.showFile(currentPath.file)
        }
        view.findViewById<ConstraintLayout>(R.id.clUp).setOnClickListener { onBackClicked() }
        view.findViewById<RecyclerView>(R.id.rvFolders).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rvFolders).layoutManager = LinearLayoutManager(context)
    }
}
