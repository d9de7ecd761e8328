/*
 * Shows a fixed info dialog with a custom layout, title and close button as soon as it is
 * constructed; a null activity shows nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick

import android.app.Activity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

import dorrevio.gmail.com.audiobookplayer.R

class DialogInfo(activity: Activity?) {

  init {
    activity?.apply {
      MaterialDialog(activity).show {
        customView(R.layout.dialog_folder_info)
        positiveButton(R.string.info_dialog_close)
        title(R.string.info_dialog_heading)
      }
    }
  }

}
