/*
 * Classifies a File for the folder picker with one-line path and filesystem checks. BindFile and
 * FileCounter call these checks to choose how a row looks and which folders get counted.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter

import dorrevio.gmail.com.audiobookplayer.util.FileRecognition

import java.io.File

object FileDecider {

    fun hasReadError(f: File) = !f.exists() || !f.canRead()

    fun isEmptyDirectory(f: File) = f.isDirectory && (f.listFiles() == null || f.listFiles().size == 0)

    fun isNotEmptyDirectory(f: File) = f.isDirectory && (f.listFiles() != null && f.listFiles().size != 0)

    /** returns:
     * null             if file is directory
     * true/false       if file is a supported audiofile / un supported audiofile
     */
    fun isSupportedFile(f: File) : Boolean? {
        // The directory test comes before the system test, so a system folder still yields null
        // here; callers must check isSystemFile separately.
        return if (f.isDirectory) {
            null
        }
        else if (isSystemFile(f)) {
            false
        }
        else FileRecognition.musicFilter.accept(f)
    }

    fun isSystemFile(f: File) : Boolean {
        listOf("WhatsApp", "Android/data").forEach { s ->
            if (f.path.contains(s)) return true
        }
        return false
    }
}
