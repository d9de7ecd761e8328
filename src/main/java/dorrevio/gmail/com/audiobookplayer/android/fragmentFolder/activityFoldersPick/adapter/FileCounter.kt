package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter

import java.io.File

/**
 * Counts supported audio files per directory, one thread per directory, and caches the results by
 * File.
 */
class FileCounter() {

    var updateThreads = arrayListOf<Thread>()
    var supportedFilesCount = HashMap<File, Int>()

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
