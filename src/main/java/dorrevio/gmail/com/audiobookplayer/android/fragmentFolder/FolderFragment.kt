/*
 * Lists the stored source folders and lets the user add, delete or move on to the library. A
 * fragment-scoped SourceViewModel exposes sources as LiveData; each emission is mapped to paths,
 * passed to FolderAdapter, and then drives which hint bubbles and buttons are shown. The adapter
 * receives this fragment as its DeleteCallback, so onDelete shows a confirmation dialog and, on
 * confirmation, asks the view model to delete the Source. The add menu item and the library button
 * only navigate elsewhere.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.cpiz.android.bubbleview.BubbleTextView
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.FolderAdapter
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import javax.inject.Inject

class FolderFragment : Fragment(), DeleteCallback {

    @Inject lateinit var mainActivity: MainActivity
    @Inject lateinit var permissions: Permissions
    @Inject lateinit var sheetPresenter: SheetPresenter
    @Inject lateinit var mainSnack: MainSnack

    /**
     * Stays null until onViewCreated runs; before that, a confirmed delete removes nothing.
     */
    var sourceViewModel: SourceViewModel? = null
    /**
     * Created with the fragment itself, so row deletions come back through onDelete; it lives as
     * long as the fragment, and a recreated view reattaches the same instance.
     */
    val adapter: FolderAdapter = FolderAdapter(this)

    private fun showHideGoLibraryMessage() {

        // Shows the library bubble and button only when at least one folder is listed;
        // showHideNoFolderMessage covers the opposite case.
        if (adapter.itemCount > 0) {

            requireView()
                .findViewById<BubbleTextView>(R.id.bblToLibrary)
                .visible()

            requireView()
                .findViewById<Button>(R.id.btnGoToLibrary)
                .visible()

        } else {

            requireView()
                .findViewById<BubbleTextView>(R.id.bblToLibrary)
                .gone()

            requireView()
                .findViewById<Button>(R.id.btnGoToLibrary)
                .gone()

        }

    }

    private fun showHideNoFolderMessage() {

        if (adapter.itemCount == 0) {
            requireView()
                .findViewById<BubbleTextView>(R.id.bb1NoFolders)
                .visible()
        } else {
            requireView()
                .findViewById<BubbleTextView>(R.id.bb1NoFolders)
                .gone()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injectors.main?.inject(this)
        // Without this, onCreateOptionsMenu is not called and the add action does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.universal_options_add, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_folder, container, false)
    }

    override fun onDelete(path: String) {

        // With no context, no dialog is shown and nothing is deleted.
        context?.let { context ->

            val dialog = MaterialDialog(context)

            // The path fills the placeholder in the confirmation text.
            dialog.message(R.string.folders_delete_ask, path)

            dialog.positiveButton(R.string.folders_delete_btn) {
                // Builds a Source from the path alone and passes it to the view model for
                // deletion.
                sourceViewModel?.delete(Source(path))
                mainSnack.show(R.string.folders_delete_done)
            }

            // Cancelling only shows a snackbar; the list is untouched.
            dialog.negativeButton {
                mainSnack.show(R.string.folders_delete_canceled)
            }

            dialog.show()

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_folderFragment_to_pickerFragment)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sheetPresenter.desiredState = SlidingUpPanelLayout.PanelState.HIDDEN

        requireView()
            .findViewById<RecyclerView>(R.id.rvFolders)
            .adapter = adapter

        requireView()
            .findViewById<RecyclerView>(R.id.rvFolders)
            .layoutManager = LinearLayoutManager(context)

        // Scoped to this fragment, so the same view model instance survives configuration changes.
        sourceViewModel = ViewModelProviders.of(this).get(SourceViewModel::class.java)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        sourceViewModel?.sources?.observe(viewLifecycleOwner, Observer { sources ->

            val paths = arrayListOf<String>()

            // Example: two sources give two paths; after passData, the helpers show the library
            // bubble and button and hide the no-folders bubble.
            sources.forEach {
                paths.add(it.path)
            }

            adapter.passData(paths)

            // Runs after passData so both helpers read the item count of the new list.
            showHideNoFolderMessage()
            showHideGoLibraryMessage()

        })

        requireView()
            .findViewById<Button>(R.id.btnGoToLibrary)
            ?.setOnClickListener {
                NavHostFragment
                    .findNavController(this)
                    .navigate(R.id.action_global_libraryFragment)
            }

    }

}
