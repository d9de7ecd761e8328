/*
 * Handles the picker's toolbar items: Up cancels and returns to the folder list, accept saves the
 * current folder, and info opens a dialog.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick

import androidx.navigation.fragment.NavHostFragment
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.DialogInfo

class OptionsMenu(private val fragment: PickerFragment) {
  fun optionSelected(itemId: Int): Boolean {
    when (itemId) {
      android.R.id.home -> {
        fragment.mainSnack.show(R.string.folders_add_canceled)
        NavHostFragment.findNavController(fragment).navigate(R.id.action_pickerFragment_to_folderFragment)
      }
      R.id.action_accept -> fragment.currentPath.save()
      R.id.action_info -> DialogInfo(fragment.activity)
    }
    // Returns true even for unmatched ids, so every item is reported as handled.
    return true
  }
}
