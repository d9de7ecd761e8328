@file:JvmName("ActivitySafPermissionsKt")

package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view

/**
 * Must differ from every other request code MainActivity uses, or results get mixed up.
 */
const val REQUEST_DOCUMENT_TREE = 32
