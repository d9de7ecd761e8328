/*
 * Lets a listener react to a clicked storage, passed as its File.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick

import java.io.File

interface OnStorageClickedCallback {
  fun onStorageClicked(file: File)
}
