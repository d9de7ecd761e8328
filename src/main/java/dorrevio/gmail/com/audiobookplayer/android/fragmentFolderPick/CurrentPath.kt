/*
 * Holds the folder the picker is showing and redraws the picker fragment around it. showFile moves
 * to a folder: it updates file and currentFolderPath together, then refreshes the title, list
 * adapter, empty notice, storage buttons and breadcrumb. showFolderPath and showParent check their
 * input before passing a folder to showFile. save stores the chosen folder as a Source and
 * refreshes audiobooks on the IO dispatcher, while navigating back at once.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.path.UiPath
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import dorrevio.gmail.com.audiobookplayer.util.extensions.toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CurrentPath(private val fragment: PickerFragment) {

  var file: File = File("")
  var currentFolderPath: String = ""

  /**
   * A null listFiles result, for a path that is not a folder or cannot be read, counts as empty,
   * the same as zero entries.
   */
  private fun isEmpty(): Boolean = getCurrentFile().listFiles()?.size ?: 0 == 0

  fun checkEmptyAndShow() {
    val state = if (isEmpty()) View.VISIBLE else View.GONE
    fragment.view!!.findViewById<TextView>(R.id.tvEmpty).visibility = state
  }

  fun getCurrentFile(): File = try {
    File(currentFolderPath)
  } catch (e: Exception) {
    File("")
  }

  fun hasParent(): Boolean = getCurrentFile().parentFile != null

  fun save() {
    GlobalScope.launch(Dispatchers.IO) {
      fragment.repoSources.insert(Source(file.path))
      fragment.audiobookRefresher.refresh()
    }
    // The snack and navigation run straight away, before the insert finishes, because launch does
    // not wait for the coroutine.
    fragment.mainSnack.show(R.string.folders_add_done)
    NavHostFragment.findNavController(fragment).navigate(R.id.action_pickerFragment_to_folderFragment)
  }

  fun showCurrentFolder() {
    val fileLabel = fragment.uiStorageButtons.getFileLabel(getCurrentFile())
    fragment.view!!
        .findViewById<TextView>(R.id.tvFolderCurrent)
        ?.let {
          it.text = fileLabel ?: getCurrentFile().name
        }
  }

  fun showFile(f: File) {
    // A folder that does not exist is ignored, and nothing on screen changes.
    if (f.exists()) {
      file = f
      currentFolderPath = f.path
      showCurrentFolder()
      fragment.adapter.setFile(file)
      checkEmptyAndShow()
      fragment.uiStorageButtons.setActive(file)
      val view = fragment.createdView
      fragment.context?.let{ context -> UiPath(view, file, context).addPathView()}
    }
  }

  fun showFolderPath(folderPath: String) {
    val f = toFile(folderPath)
    if (f?.exists() == true) {
      // Picking a plain file is refused with a toast; only folders are opened.
      if (f.isFile) {
        App.instance.toast(R.string.filePicker_file_picked)
      } else {
        showFile(f)
      }
    } else {
      App.instance.toast(R.string.filePicker_file_picked_error)
    }
  }

  fun showParent() {
    if (hasParent()) {
      val parent = getCurrentFile().parentFile
      showFile(parent)
    } else {
      App.instance.toast(R.string.filePicker_no_parent)
    }
  }

  fun toFile(path: String): File? = try {
    File(path)
  } catch (e: Exception) {
    null
  }
}
