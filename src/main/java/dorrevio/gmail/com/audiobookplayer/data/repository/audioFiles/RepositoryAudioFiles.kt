package dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudioFileDao
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.util.AlphanumComparator
import dorrevio.gmail.com.audiobookplayer.util.Optional
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Singleton that holds cached data of all audioFiles in [Audiobook].
 * Data is updated inside a coroutine.
 *
 * @property dao the [AudioFileDao] of [androidx.room.Room].
 */
@Singleton
class RepositoryAudioFiles @Inject constructor(
        private val repositoryAudiobookCurrent: RepositoryAudiobookCurrent,
        private val audioFileRefresher: AudioFileRefresher,
        private val db: StorytellerDatabase
) {
    /**
     * Scope on the main thread; DAO queries inside it switch to IO explicitly.
     */
    private var parentJob = Job()
    private val scope = CoroutineScope(getCoroutineContext())

    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Main
    }

    private val dao = db.audioFileDao()

    // Needs to be mutable to also set a new value
    private val currentAudioFilesMutable = MutableLiveData<List<AudioFile>>()
    /**
     * LiveData of the current book's path. It is replaced on every book change, so only one source
     * feeds currentAudioFilesMutable.
     */
    private var changingAudioFiles: LiveData<List<AudioFile>>? = null
    /**
     * The latest book's load; a newer book cancels it before the older source is observed.
     */
    private var loading: Job? = null

    /**
     *  Observer that transfers the values of a livedata source, to a mutable livedata in this repository.
     */
    private val transferAudioFiles = object : Observer<List<AudioFile>> {
        // The received list is sorted in place before it is published, so observers only see
        // sorted lists.
        override fun onChanged(audioFiles: List<AudioFile>) {
            // Sort audio files alphanumerically
            Collections.sort(audioFiles, AlphanumComparator())
            currentAudioFilesMutable.value = audioFiles

            // Inform about loaded audio files
            repositoryAudiobookCurrent.value?.filePath?.let { newAudioBookLoaded.onNext(it) }
        }
    }

    val currentAudioFiles: LiveData<List<AudioFile>> = currentAudioFilesMutable
    val newAudioBookLoaded: PublishSubject<String> = PublishSubject.create()


    init {
        // Load new book and fetch file system
        repositoryAudiobookCurrent.stream
                .subscribeBy(
                        onNext = {
                            if (it is Optional.None) {
                                // No book is selected, so the list is emptied directly without
                                // observing the DAO.
                                currentAudioFilesMutable.value = listOf()
                            } else if (it is Optional.Some) {
                                loadCurrentAudioFiles(it.element.filePath)
                            }
                            refreshFromFileSystem()
                        }
                )
    }

    /**
     * Loads the [AudioFile]s of a [Audiobook] and sets them as current livedata list of the repository.
     *
     * @param path
     */
    private fun loadCurrentAudioFiles(path: String) {
        // Remove audio book association with old observer
        if (changingAudioFiles?.hasObservers() == true) {
            // Detach the old book's source first, so it stops writing into
            // currentAudioFilesMutable.
            changingAudioFiles?.removeObserver(transferAudioFiles)
        }

        // Retrieve audioFile and forever live observe
        loading?.cancel()
        loading = scope.launch(Dispatchers.IO) {
            // Queried on IO; the returned LiveData is then observed on Main.
            val audioFiles = dao.getExistingLive(path)

            // observeForever must be called on the main thread. The observer is removed only when
            // the next book is loaded.
            launch(Dispatchers.Main) {
                // Observing has to start on the main thread
                changingAudioFiles = audioFiles
                audioFiles.observeForever(transferAudioFiles)
            }
        }
    }

    /**
     * Refresh of [AudioFile]s through the [FileSystem] of the current [Audiobook] folder.
     */
    fun refreshFromFileSystem() {
        // Without a current book path, no file system refresh is started.
        repositoryAudiobookCurrent.value?.filePath?.let {
            audioFileRefresher.refresh(it)
        }
    }
}
