/*
 * Finds the DocumentFile for an absolute file path inside the tree granted at accessUri. get
 * starts at the tree root and turns its URI into a path with ConverterPathUri. It then asks
 * getNextDocumentFile for the child named by the next path segment, until the converted path
 * equals the goal. When any step cannot be resolved, the result is null.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android.documentFile

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import dorrevio.gmail.com.audiobookplayer.android.application.App
import timber.log.Timber

class DocumentFileCreator(
    private val accessUri: Uri
) {

    // Finds the child of currentDocumentFile that lies on the way to goalPath
    private fun getNextDocumentFile(currentDocumentFile: DocumentFile?, currentPath: String, goalPath: String) : DocumentFile? {

        if (currentDocumentFile != null ) {

            Timber.i("Delete |      DocumentFile          | ${currentDocumentFile.name} rw=${currentDocumentFile.canRead()}/${currentDocumentFile.canWrite()}")
            Timber.i("Delete |          - Path               | ${currentPath}")

            // Example: currentPath "/storage/x" and goalPath "/storage/x/Books/a.mp3" give
            // "/Books/a.mp3", which splits into ["", "Books", "a.mp3"], so index 1 is "Books".
            val outstandingPath = goalPath.removePrefix(currentPath)
            val nextFolder = outstandingPath.split("/").getOrNull(1)
            Timber.i("Delete |      PathToDelete                  | ${goalPath}")
            Timber.i("Delete |          - outstandingPath        | ${outstandingPath}")
            Timber.i("Delete |          - nextFolder             | ${nextFolder}")

            // The segment is null when the rest of the path has no "/", and then get stops
            // walking.
            if (nextFolder != null)
            {
                val nextDocumentFile = currentDocumentFile.findFile(nextFolder)
                Timber.e("Delete |      Next DocumentFile      | ${nextDocumentFile?.name} rw=${nextDocumentFile?.canRead()}/${nextDocumentFile?.canWrite()}")
                Timber.e("Delete |")

                return nextDocumentFile
            }
        }
        return null
    }

    fun get(filePath: String) : DocumentFile? {

        var nextDocument: DocumentFile? = DocumentFile.fromTreeUri(App.ctx, accessUri)
        var nextPath: String? = ConverterPathUri.getFilePath(accessUri)

        // Walks down the Document File tree until either the goal Document File is found,
        // or no further Document File on the way to it can be resolved.
        Timber.i("Delete | BEGIN Iteration - - - - - - - - -")
        while (nextPath != filePath)
        {
            if (nextPath == null) {
                break
            }
            nextDocument = getNextDocumentFile(nextDocument, nextPath, filePath)
            if (nextDocument == null) {
                break
            }
            // Each pass goes one folder deeper, and a null path, child or URI ends the walk.
            val nextUri = nextDocument.uri ?: break
            nextPath = ConverterPathUri.getFilePath(nextUri)
        }
        Timber.i("Delete | END Iteration - - - - - - - - -")


        Timber.i("Delete | Result        | ${nextDocument?.name}")



        //could not find Document file
        return if (nextPath != filePath) { null } else { nextDocument }
    }
}
