package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Counts supported audio files per directory, one thread per directory, and caches the results by
 * File. Workers and the UI thread share the thread list and the cache, so both are thread-safe.
 */
class FileCounter() {

    var updateThreads = CopyOnWriteArrayList<Thread>()
    var supportedFilesCount = ConcurrentHashMap<File, Int>()

    private fun stopThreads() {
        updateThreads.forEach{ thread ->
            thread?.interrupt()
        }
        updateThreads.clear()
    }

    fun getCount(f: File) = supportedFilesCount[f]

    /**
     * Interrupts running workers and drops all cached counts.
     */
    fun reset() {
        stopThreads()
        supportedFilesCount.clear()
    }

    fun startCounting(directories: ArrayList<File>, cb: OnCountResult) {
        directories.forEach directories@{ file ->

            if (FileDecider.hasReadError(file) || FileDecider.isSystemFile(file)) return@directories

            val thread = Thread {
                var count = SupportedFilesCounter.getSupportedFilesCount(file)

                updateThreads.remove(Thread.currentThread())  // in case it wasn't interrupted
                supportedFilesCount[file] = count

                // The count is cached even after an interrupt. Only the callback is skipped.
                if (!Thread.currentThread().isInterrupted) {
                    cb.onCountResult(file, count)
                }
            }

            updateThreads.add(thread)
            thread.start()
        }
    }
}
