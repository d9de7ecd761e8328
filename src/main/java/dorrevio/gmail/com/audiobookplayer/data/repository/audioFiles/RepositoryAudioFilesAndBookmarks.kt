/*
 * Keeps a flat list where each current audio file is followed by its bookmarks, rebuilt whenever
 * the current audio files or the full bookmark set changes. Both sources are observed for the
 * singleton's life and call addBookmarks, which reads bookmarks on the IO dispatcher and publishes
 * on the main thread.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles

import androidx.lifecycle.MutableLiveData

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class RepositoryAudioFilesAndBookmarks @Inject constructor(
    private val repositoryAudiobookCurrent: RepositoryAudiobookCurrent,
    private val repositoryAudioFiles: RepositoryAudioFiles,
    private val audioFileRefresher: AudioFileRefresher,
    private val db: StorytellerDatabase) {


    private var parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    private val dao = db.audioFileDao()
    /**
     * Holds AudioFile and bookmark objects mixed together, hence the Any type.
     */
    val currentAudioFilesAndBookmarks = MutableLiveData<List<Any>>()
    val allBookmarksLive = db.bookmarkDao().getBookmarks()
    /**
     * The latest list's work; a newer list cancels it, so an older list is never published last.
     */
    private var adding: Job? = null

    init {
        repositoryAudioFiles.currentAudioFiles.observeForever {
            Timber.e("test56 new audioFiles ${it.size}")
            addBookmarks(it)
        }
        // Rebuilds from the latest audio files; while none have arrived the value is null and
        // nothing happens.
        allBookmarksLive.observeForever {
            Timber.e("test56 All Bookmarks are now: ${it.size} ")
            val audioFiles = repositoryAudioFiles.currentAudioFiles.value
            Timber.e("test56 with X Audiofiles: ${audioFiles?.size} ")
            addBookmarks(audioFiles)
        }
    }

    /**
     * Example: files A and B, where A has bookmarks a1 and a2 and B has none, give A, a1, a2, B. A
     * null list keeps the last published list.
     */
    fun addBookmarks(audioFiles: List<AudioFile>?) {
        Timber.e("test56 add Bookmarks ${audioFiles?.size}size")
        audioFiles?.let {
            adding?.cancel()
            adding = scope.launch(Dispatchers.IO) {
                val filesAndBookmarks = mutableListOf<Any>()
                audioFiles.forEach {
                    filesAndBookmarks.add(it)
                    filesAndBookmarks.addAll(db.bookmarkDao().getBookmarks(it.filePath))
                }
                // This is a child of the IO job, so cancelling that job before this runs drops the
                // publish too.
                launch(Dispatchers.Main) {
                    currentAudioFilesAndBookmarks.value = filesAndBookmarks
                }
            }
        }
    }
}
