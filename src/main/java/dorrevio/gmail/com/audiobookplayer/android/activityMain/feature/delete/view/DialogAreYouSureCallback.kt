/*
 * Declares the confirm and dismiss callbacks, both no-ops by default.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view

interface DialogAreYouSureCallback {
	/**
	 * Does nothing.
	 */
	fun onUserDismissed() {}

	/**
	 * Does nothing.
	 */
	fun onUserIsSure() {}
}
