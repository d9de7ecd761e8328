/*
 * Merges the books found on the file system into the Room audiobook table, then announces on the
 * event bus that the refresh is done. refresh asks FileSystem to load books with this object as
 * callback, and the result arrives in onBooksLoaded. There, under a mutex, the table is read into
 * booksRoom, missing books are inserted, stale flags and covers are updated, and cached books
 * absent from the file system are marked as not existing.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll

import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystem
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystemCallbackBooks
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.UiRefreshAudiobooksDone

import java.util.ArrayList

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

class AudiobookRefresher @Inject constructor(
    private val fileSystem: FileSystem,
    private val db: StorytellerDatabase) : FileSystemCallbackBooks {

    private var parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)

    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    /**
     * Cached books of the running merge; merges take [merging] in turn, so none replaces or clears
     * it under another.
     */
    private var booksRoom = ArrayList<Audiobook>()
    private val merging = Mutex()

    private fun addToCache(b: Audiobook) {
        db.audiobookDao().insert(b)
    }
    private fun updateCache(b: Audiobook?) {
        b?.let {
            db.audiobookDao().update(b)
        }
    }

    /**
     * Matching uses Audiobook equality; with no match indexOf gives -1, and getOrNull turns that
     * into null.
     */
    private fun getCachedBook(bookFs: Audiobook): Audiobook? {
        val idx = booksRoom.indexOf(bookFs)
        return booksRoom.getOrNull(idx)
    }

    override fun onBooksLoaded(booksFs: ArrayList<Audiobook>) {
        scope.launch (Dispatchers.IO) {
            merging.withLock {
                //checking if all books are save
                booksRoom = ArrayList(db.audiobookDao().getAll())
                Timber.i("Updating Cache: ${booksRoom.size}x in Cache | ${booksFs.size}x in Fs")
                booksFs.forEachIndexed {i, it ->
                    if (booksRoom.contains(it)) {
                        val bRoom = getCachedBook(it)
                        // A matched book is written only when its file flag is false or its cover
                        // path differs from the file system's.
                        if (bRoom != null && bRoom.fileExists && bRoom.coverPath == it.coverPath) {
                            Timber.i("Book #$i Cache already up to date.")
                        } else {
                            //exists is not correct or cover wrong?
                            bRoom?.apply { fileExists = true }
                            bRoom?.apply { coverPath = it.coverPath }
                            // updateCache ignores null, so a missing match is not written.
                            updateCache(bRoom)
                            Timber.i("Book #$i Updated book exists=true and cover.")
                        }
                    } else {
                        Timber.i("Book #$i Added to cache.")
                        addToCache(it)
                    }
                }
                //deactivation
                val cur = ArrayList<Audiobook>()
                cur.addAll(booksRoom)
                // Leaves the cached books that have no file-system match; for example, cache A, B,
                // C and file system A, C leave B.
                cur.removeAll(booksFs)
                Timber.i("${cur.size}x books in cache only")
                cur.forEach {
                    // Books already flagged missing are skipped to avoid a needless update.
                    if (!it.fileExists) {
                        Timber.i("#i Book already deactivated.")
                    } else {
                        Timber.i("#i Deactivating.")
                        it.fileExists = false
                        updateCache(it)
                    }
                }

                // Empties the snapshot; the next merge reloads it from the database.
                booksRoom.clear()

                // Posted only after every insert and update above has been issued, so the event
                // follows the merged writes.
                launch(Dispatchers.Main) {
                    EventBus.publish(UiRefreshAudiobooksDone())
                }
            }
        }
    }

    fun refresh() {
        fileSystem.loadBooks(this)
    }
}
