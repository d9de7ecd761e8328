/*
 * Deletes the shared PathHolder's paths through Storage Access Framework document trees. It first
 * uses write grants the app already persisted, then a tree URI the user grants later. Each
 * deletion is recorded in the PathHolder that DeletePresenter reads. The presenter sets view;
 * while it is null, no grants are read or persisted.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete

import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import android.os.Build

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android.DeleterDocumentFile
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DialogSafExplanationCallback

import java.util.ArrayList

class DeletePresenterSaf (
    private val deletePresenter: DeletePresenter,
    private val account: PathHolder) : DialogSafExplanationCallback {

    var view: DeleteView? = null

    fun deleteWithPersistedPermissions() {
        // Persisted URI permissions need API 19, so older devices delete nothing here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        val persistedSafPermissions: ArrayList<UriPermission>? = view?.getPersistedSafPermissions()
        // Each writable granted tree is tried in turn and read-only grants are skipped; a null
        // list deletes nothing.
        persistedSafPermissions?.let {
            for (permission in it) {
                if (permission.isWritePermission()) {
                    val uri: Uri = permission.getUri()
                    DeleterDocumentFile(account, uri).deleteAndAccount()
                }
            }
        }
    }

    fun onUserAnsweredSafPermission(data : Intent?) {
        // A null intent or missing URI does nothing.
        data?.let {// user answered for SAF dialog
            val uri: Uri? = it.data
            uri?.let {
                // The grant is persisted with the intent's flags before deleting, so later
                // deleteWithPersistedPermissions calls also find this tree.
                view?.persistSafPermissions(data.flags, uri)
                DeleterDocumentFile(account, uri).deleteAndAccount()
            }
        }
    }

    override fun onUserUnderstoodSaf() {
        view?.askForSafPermissions()
    }
}
