/*
 * Computes the total byte size of a file or directory tree when constructed, walking it
 * recursively and skipping symbolic links. toString formats the total with binary units. The walk
 * stops adding once ten seconds have passed since construction; timedOut is then set and toString
 * adds a prefix to show the total is partial.
 */
package dorrevio.gmail.com.audiobookplayer.util

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import timber.log.Timber

class FileSize(root: File?){

    val TIMEOUT_AFTER_MILLIS = 10 * 1000
    var timedOut: Boolean = false

    /**
     * Must be declared before size, because size's initializer runs the walk and the timeout check
     * reads this start time.
     */
    var startTimeMillis: Long = System.currentTimeMillis()
    val RETURN_ZERO = "0 MB"
    val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")
    var size: Long = fileSize(root)



    private fun checkTimedOut(): Boolean {
        timedOut = System.currentTimeMillis() - startTimeMillis > TIMEOUT_AFTER_MILLIS
        return timedOut
    }

    private fun fileSize(file: File?): Long {
        var size: Long = 0

        try {
            if (checkTimedOut()) return size

            if (file == null) return size
            if (file.isFile) {

                return file.length()
            }
            if (isSymlink(file)) return size

            val children = file.listFiles()
            if (children != null) {
                for (child in children)
                    size += fileSize(child)
            }
        } catch (e: Exception) {
            Timber.e("Error trying to get File Size")
            e.printStackTrace()
            // Any failure, such as an IOException from the symlink check, makes this subtree count
            // as zero.
            return 0
        }

        return size
    }

    @Throws(IOException::class)
    private fun isSymlink(file: File): Boolean {
        var f = file
        if (f.parent != null) {
            val dir: File = f.parentFile
            f = File(dir.canonicalFile, f.name)
        }
        return f.canonicalFile != f.absoluteFile
    }

    override fun toString(): String {
        val prefix = if (timedOut) "\u003E " else ""
        if (size <= 0) return prefix + RETURN_ZERO
        // Picks the unit by powers of 1024. For example, 1536 bytes gives a log ratio of about
        // 1.06, which is group 1, so the result is 1.5 KB.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return prefix + DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + UNITS[digitGroups]
    }

}
