/*
 * Counts supported files under a path by recursion. A true verdict counts one and false counts
 * zero. A null verdict sums the children of the path, and an interrupted thread or a null file
 * counts zero.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter

import java.io.File

object SupportedFilesCounter {
    fun getSupportedFilesCount(f: File?): Int = when {
        Thread.currentThread().isInterrupted -> 0
        f == null -> 0
        else -> {
            when (FileDecider.isSupportedFile(f)) {
                true -> 1
                false -> 0
                null -> {
                    var i = 0
                    f.listFiles()?.forEach {
                        i += getSupportedFilesCount(it)
                    }
                    i
                }
            }
        }
    }
}
