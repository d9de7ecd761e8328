@file:JvmName("PickerFragmentKt")

package dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick

const val BUNDLE_RESPONSE_ADDED = "BUNDLE_RESPONSE_ADDED"
/**
 * Bundle key for the current folder path saved across recreation.
 */
const val KEY_CURRENT_PATH = "KEY_CURRENT_PATH"
