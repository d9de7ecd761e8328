/*
 * Connects the delete presenter to the Android UI. It registers itself as the presenter's view,
 * forwards the user's delete requests, and shows the confirmation dialog and snack messages. It
 * also reads and takes persisted Storage Access Framework URI permissions, doing nothing below
 * Lollipop (API 21).
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view

import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import android.os.Build

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.DeletePresenter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.PathHolder
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

import javax.inject.Inject

@MainActivityScope
class DeleteView @Inject constructor(
	private val deletePresenter: DeletePresenter,
	private val mainSnack: MainSnack
) {
	init {
		// Registering here hands the presenter this instance, one per main activity scope.
		deletePresenter.view = this
	}

	fun askForSafPermissions() {
		ActivitySafPermissions().show()
	}

	fun getPersistedSafPermissions(): ArrayList<UriPermission> {
		// Below API 21 an empty list is returned.
		if (!isStorageAccessFrameworkAvailable()) return arrayListOf()
		// Wraps the resolver's list in a new ArrayList to match the return type.
		return App.ctx.contentResolver.persistedUriPermissions.let {
			ArrayList(it) } }

	fun isStorageAccessFrameworkAvailable() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

	fun onUserRequestsDeleteAudioFiles(afs: ArrayList<AudioFile>) {
		deletePresenter.deleteAudioFiles(afs)
	}

	fun onUserRequestsDeleteAudiobooks(books: ArrayList<Audiobook>) {
		deletePresenter.deleteAudiobooks(books)
	}

	fun onUserRequestsDeleteCurrent() {
		deletePresenter.deleteCurrentAudiobook()
	}

	fun persistSafPermissions(flags: Int, uri: Uri) {
		if (!isStorageAccessFrameworkAvailable()) return

		// Keeps only the read and write grant bits; flags holding read plus unrelated bits persist
		// only read.
		val takeFlags = flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
			Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
		App.ctx.contentResolver.takePersistableUriPermission(uri, takeFlags) }

	fun showDialogAreYouSure(paths: PathHolder) {
		AreYouSureDialogFragment
			.newInstance(paths.origin, paths.labels)
			.show(deletePresenter.mainActivity.supportFragmentManager, "AreYouSureDialog")
	}

	fun showDialogSafExplanation() {
		DialogSafExplanation(deletePresenter).show()
	}

	fun showMessageDeleted(countDeleted: Int, countTotal: Int) {
		// The format arguments go in order: deleted count, then total.
		val msg = App.ctx.getString(R.string.delete_msg_some_deleted, countDeleted, countTotal)
		mainSnack.show(msg)
	}

	fun showMessageSuccess() {
		mainSnack.show(R.string.delete_msg_all_deleted)
	}
}
