/*
 * Empty default bodies let implementers override only the outcomes they handle.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view

interface DialogSafExplanationCallback {
    fun onUserUnderstoodSaf() {}
    fun onUserDismissedSafExplanation() {}
}
