/*
 * Deletes each listed path through the document tree granted at accessUri. It resolves each path
 * with DocumentFileCreator, reports each success to paths through deleted, and tells
 * SystemNotifier about it.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android

import android.net.Uri
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.PathHolder
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android.documentFile.DocumentFileCreator
import timber.log.Timber

class DeleterDocumentFile(
    private val paths: PathHolder, private val accessUri: Uri
) {

    private fun delete(path: String) {
        try {
            val finder = DocumentFileCreator(accessUri)
            val file = finder.get(path)

            if (file == null) {
                Timber.e("Error: Could not find $path in URI $accessUri")
            }

            // A missing file and a failed delete both give false, so that path is not reported as
            // deleted.
            val success = file?.delete() ?: false

            if (success) {
                paths.deleted(path)
                SystemNotifier.notifyChanged(file!!.uri)
            }

        } catch (e: Exception) {
            // Each path has its own catch, so one failure does not stop the rest of pathsToDelete.
            Timber.e("Error: Could not delete $path with DeleterDocumentFile().delete()")
            Timber.e(e)
        }

    }

    fun deleteAndAccount() {
        paths.pathsToDelete.forEach { delete(it) }
    }
}
