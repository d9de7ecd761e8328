/*
 * Lets a listener react to a clicked path and to back clicks.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick

interface ItemClickedCallback {
  fun onItemClicked(path: String)
  fun onBackClicked()
}
