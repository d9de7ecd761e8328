/*
 * Deletes each path in the holder's pathsToDelete directly with java.io.File. It reports each
 * success to the holder through deleted and passes the file's URI to SystemNotifier; a failure is
 * logged and the loop goes on.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android

import android.net.Uri
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.PathHolder
import java.io.File
import timber.log.Timber

class DeleterFile(private val account: PathHolder) {

    private fun delete(path: String) {
        try {
            val file = File(path)
            val uri = Uri.fromFile(file)

            // deleteRecursively also removes a directory's contents and returns false if anything
            // is left.
            val success = file.deleteRecursively()
            if (success) {
                account.deleted(path)
                SystemNotifier.notifyChanged(uri)

            }
        } catch (e: Exception) {
            Timber.e("Error: Could not delete $path with DeleterFile().delete()")
            Timber.e(e)

        }
    }

    fun deleteAndAccount() = account.pathsToDelete.forEach { delete(it) }


}
