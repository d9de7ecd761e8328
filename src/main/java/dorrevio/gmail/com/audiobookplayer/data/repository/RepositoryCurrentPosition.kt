/*
 * Tracks the audio file the player last prepared and, for each newly loaded book path, fetches
 * that book's saved position from the database. Bus events for prepared files set
 * currentAudioFile, and a null file becomes AudioFileNull. Loaded paths are moved to an IO thread,
 * mapped to a stored position, and forwarded into newAudiobookSavedPositions.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository

import androidx.annotation.WorkerThread
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFileBase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePositionBase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePositionNull
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.AudioFileNull
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.MediaPlayerPreparedAudioFile
import dorrevio.gmail.com.audiobookplayer.util.RememberStream
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepositoryCurrentPosition @Inject constructor(
    private val repositoryAudioFiles: RepositoryAudioFiles,
    private val db: StorytellerDatabase) {

    val currentAudioFile: RememberStream<AudioFileBase> = RememberStream(AudioFileNull(), "Repo Current AudioFile")
    /**
     * A PublishSubject keeps no last value, so only subscribers already attached when a book loads
     * receive its position.
     */
    val newAudiobookSavedPositions: PublishSubject<AudioFilePositionBase> = PublishSubject.create()

    init {
        EventBus.listen(MediaPlayerPreparedAudioFile::class.java)
            .subscribeBy { message ->
                currentAudioFile.value = message.af ?: AudioFileNull()
            }

        // observeOn before map moves the database query off the emitting thread, as the
        // WorkerThread lookup requires.
        repositoryAudioFiles.newAudioBookLoaded
            .observeOn(Schedulers.io())
            .map { bookPath -> getStoredPosition(bookPath) }
            .subscribe(newAudiobookSavedPositions)
    }

    @WorkerThread
    private fun getStoredPosition(bookPath: String): AudioFilePositionBase {
        // A book with no stored row yields AudioFilePositionNull rather than null.
        return db.audioFilePositionsDao().get(bookPath) ?: AudioFilePositionNull()
    }
}
