/*
 * Wraps the bookmark DAO. Reads run synchronously on the caller's thread. Inserts are launched on
 * the IO dispatcher inside a scope built on one parent Job.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository

import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.dao.BookmarkDao
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class RepositoryBookmark @Inject constructor(private val db: StorytellerDatabase){

    // coroutine scope
    private var parentJob = Job()
    /**
     * The Main dispatcher is only the default here, since insert overrides it with IO while
     * keeping the same parent job.
     */
    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Main
    }
    private val scope = CoroutineScope(getCoroutineContext())

    // Room DAO pointer
    private val dao : BookmarkDao = db.bookmarkDao()

    //Dml operations
    fun get(id: Int): Bookmark? = dao.get(id)
    /**
     * Returns the launched Job, so a caller can wait for or cancel the write.
     */
    fun insert(bookmark: Bookmark): Job = scope.launch(Dispatchers.IO) { dao.insert(bookmark) }
}
