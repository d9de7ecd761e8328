package dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles

import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystem
import dorrevio.gmail.com.audiobookplayer.data.fileSystem.FileSystemCallbackAudioFiles
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.UiRefreshAudioFilesDone
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Merges audio files in file system and cache.
 */
class AudioFileRefresher @Inject constructor(
        private val fileSystem: FileSystem,
        private val db: StorytellerDatabase,
        private val repositoryAudiobookCurrent: RepositoryAudiobookCurrent) : FileSystemCallbackAudioFiles {

    /**
     * Scope for database work; onAudioFilesLoaded switches to IO, and only the final event goes
     * back to Main.
     */
    private var parentJob = Job()
    private val scope = CoroutineScope(getCoroutineContext())
    /**
     * Holds the cached entries of the path being merged. It is refilled at step 0 and cleared when
     * the merge ends; merges take [merging] in turn, so none swaps it under a running one.
     */
    private var audioFilesRoom = ArrayList<AudioFile>()
    private val merging = Mutex()

    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Main
    }

    private fun addToCache(b: AudioFile) {
        db.audioFileDao().insert(b)
    }

    private fun updateCache(b: AudioFile?) {
        b?.let { db.audioFileDao().update(it) }
    }

    /**
     * Retrieve cached [AudioFile] associated with the [afFs].
     *
     * @param afFs associated [AudioFile] instance of the retrieved cached [AudioFile]
     *
     * @return cached [AudioFile]
     */
    private fun getCachedAudioFile(afFs: AudioFile): AudioFile? {
        // Lookup uses AudioFile equality. If there is no match, indexOf gives -1 and getOrNull
        // turns that into null instead of throwing.
        return audioFilesRoom.getOrNull(audioFilesRoom.indexOf(afFs))
    }

    /**
     * Add data acquired from the file system to cache
     *
     * Operation unfolds as follows:
     *
     * 0. get data from file sytem and cache
     *
     * 1. iterate through [audioFilesFs] and check entry per audiofile
     *
     *  --> if available in both and exist flag of cached audio file = true, do nothing!
     *
     *  --> if available in both and exist flag of cached audio file = false, set it to true / update it
     *
     *  --> if available in fs but not in cache, add it to the cache
     *
     * 2. compare cache entries with entries only in cache exist flag to false, since its not in the file system anymore
     */
    override fun onAudioFilesLoaded(audioFilesFs: ArrayList<AudioFile>, path: String) {
        // All queries and writes of one merge run in a single IO coroutine, off the main thread.
        scope.launch(Dispatchers.IO) {
            merging.withLock {

                // 0. get [AudioFile]s of the path from the room database
                audioFilesRoom = ArrayList(db.audioFileDao().getAudioFiles(path))

                Timber.i("Updating Cache: ${audioFilesRoom.size}x in Cache | ${audioFilesFs.size}x in Fs")

                // 1. Iterate through data acquired from the file system
                audioFilesFs.forEachIndexed() { i, af ->
                    if (audioFilesRoom.contains(af)) {

                        // 1.1 Book is in cache
                        getCachedAudioFile(af).let {
                            // A null cached entry fails this check and goes to the else branch. There
                            // updateCache ignores null, so nothing is written.
                            if (it?.fileExists == true) {

                                // 1.1.1 Cached book == true -> nothing to do
                                Timber.i("AF #$i Cache already up to date.")
                            } else {

                                // 1.1.2 Cached book == false -> update it
                                it?.fileExists = true
                                // Flips an existing cache row back to existing instead of inserting a
                                // duplicate.
                                updateCache(it)
                                Timber.i("AF #$i Updated book exists=true and cover.")
                            }
                        }
                    } else {

                        // 1.2 Book is in FS but not in cache -> add it to the cache
                        Timber.i("AF #$i Added to cache.")
                        // Files that are only in the file system are inserted as they were loaded.
                        addToCache(af)
                    }
                }

                // 2. Handle cache entries which are not in the FS anymore
                val inCacheButNotFs = ArrayList<AudioFile>()
                inCacheButNotFs.addAll(audioFilesRoom)
                // Set difference by equality. For example, cache {a,b,c} minus fs {b,c,d} leaves {a};
                // d was already inserted in step 1.
                inCacheButNotFs.removeAll(audioFilesFs)
                Timber.i("${inCacheButNotFs.size}x books in cache only")
                inCacheButNotFs.forEach() {

                    // 2.1 Deactivate [AudioBooks]
                    if (it.fileExists.not()) {
                        Timber.i("#i Book already deactivated.")
                    } else {
                        Timber.i("#i Deactivating.")
                        // Rows are only flagged, never deleted, so cached data is kept if the file
                        // comes back.
                        it.fileExists = false
                        updateCache(it)
                    }
                }

                // The list is only needed during one merge.
                audioFilesRoom.clear()
                // The UI is notified on the main thread, after every database call of this merge has
                // returned.
                launch(Dispatchers.Main) {
                    EventBus.publish(UiRefreshAudioFilesDone())
                }
            }
        }
    }

    /**
     * Refresh routine of [dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile]s through the [FileSystem].
     *
     * @param path on which the [dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile]s be queried.
     */
    fun refresh(path: String) {
        fileSystem.loadAudioFiles(this, path)
    }

    fun refreshCurrent() {
        // Nothing is loaded when there is no current audiobook or it has no file path.
        repositoryAudiobookCurrent.value?.filePath?.let{
            fileSystem.loadAudioFiles(this, it)
        }
    }
}
