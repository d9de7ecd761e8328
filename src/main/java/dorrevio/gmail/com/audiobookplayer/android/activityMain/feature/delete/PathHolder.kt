/*
 * Tracks one delete batch: all selected paths, those still remaining and those deleted. addPath
 * puts a path into both original and remaining, deleted() moves it from remaining to deleted, and
 * clear() resets everything. The counts drive the result messages and the cache refresh.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete

import java.util.ArrayList

import org.apache.commons.io.FilenameUtils

class PathHolder {
    enum class Origin {
        CurrentAudiobook,
        Audiobooks,
        AudioFiles
    }

    /**
     * Set by addPath, so the last call wins. Being lateinit, reading it before any addPath throws
     * UninitializedPropertyAccessException.
     */
    lateinit var origin: Origin
        private set

    private val pathsOriginal : ArrayList<String> = ArrayList()
    private val pathsRemaining: ArrayList<String> = ArrayList()
    private val pathsDeleted  : ArrayList<String> = ArrayList()



    val countDeleted: Int get() = pathsDeleted.size
    val countTotal: Int get() = pathsOriginal.size

    /**
     * Returns the internal list itself, not a copy.
     */
    val allPaths: ArrayList<String> get() = pathsOriginal

    // Returns a copy of the paths that are not deleted yet.
    var pathsToDelete: ArrayList<String> = ArrayList()
        get() {
            var list = ArrayList<String>()
            list.addAll(pathsRemaining)
            return list
        }
        private set

    /**
     * File names of the remaining paths only, e.g. "/books/a/ch1.mp3" gives "ch1.mp3".
     */
    val labels: ArrayList<String> get(){
        var list = ArrayList<String>()
        for(p in pathsToDelete) {
            list.add(FilenameUtils.getName(p));
        }
        return list
    }


    fun addPath(o: Origin, p: String) {
        this.origin = o
        pathsOriginal.add(p)
        pathsRemaining.add(p)
    }

    fun areAllDeleted(): Boolean {
        // True for an empty batch as well.
        return pathsRemaining.size == 0
    }

    fun clear() {
        pathsOriginal .clear()
        pathsRemaining.clear()
        pathsDeleted  .clear()
    }

    fun deleted(path: String) {
        // remove drops only the first equal entry, so a path added twice needs two calls to leave
        // remaining.
        pathsRemaining.remove(path)
        pathsDeleted  .add(path)
    }

    fun isOneOrMoreDeleted(): Boolean {
        return pathsDeleted.size > 0
    }
}
