package dorrevio.gmail.com.audiobookplayer.android.service.player.features.position

import android.os.SystemClock
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePosition
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The default Position before initial setup.
 */
const val POSITION_DEFAULT = 0L

const val POSITION_SAVING_INTERVAL = 1000L

/**
 * Single source of thruth for the position.
 */
@Singleton
class Position @Inject constructor(
    private val exoPlayer: ExoPlayer,
    playState: PlayState,
    private val db: StorytellerDatabase,
    private val repositoryCurrentPosition: RepositoryCurrentPosition
) {

    /**
     * Holds 0 until a position is first set.
     */
    private val subject = BehaviorSubject.createDefault(POSITION_DEFAULT)
    /**
     * Repeated equal positions, such as pulses while the player stands still, are not re-emitted.
     * Saving samples the raw subject, so it still sees them.
     */
    var stream: Observable<Long> = subject.distinctUntilChanged()

    /**
     * Time of the last set, on the monotonic elapsedRealtime clock. Before any set it is the
     * construction time.
     */
    var valueTime = SystemClock.elapsedRealtime()
        private set
    var value: Long
        get() = subject.value ?: POSITION_DEFAULT
        set(position) {
            subject.onNext(position)
            valueTime = SystemClock.elapsedRealtime()
        }

    /**
     * Saving takes at most one sample every 2 seconds, and only in windows where a position was
     * set. Extra emissions are dropped under backpressure.
     */
    init {

        // We listen to the playPulse so the position bar actually progresses
        // after initial loading has been done.
        playState.playPulse
            .subscribeBy(onNext = { value = exoPlayer.use?.currentPosition ?: POSITION_DEFAULT })

        // When a new player instance is loaded, we can now listen to the player itself
        exoPlayer.notifyNewInstance
            .subscribeBy(onNext = {
                exoPlayer.use?.onPositionJump { value = it }
            })

        // We periodically save the position while it changes
        subject.toFlowable(BackpressureStrategy.DROP)
            .sample(2L, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = { save() })
    }

    /**
     * Saves the current position of the [ExoPlayer] for the current [AudioFile] to the [AudioFilePosition] table in the
     * database.
     */
    fun save() {
        // The player and the current file are read on the main thread. Only the insert runs on IO.
        GlobalScope.launch(Dispatchers.Main) {
            // Nothing is saved unless the current file is an AudioFile and a player exists.
            val audioFile = repositoryCurrentPosition.currentAudioFile.value as? AudioFile
            if (audioFile != null) {
                // Saves the player's live position, not the subject's last value.
                val playerPosition = exoPlayer.use?.currentPosition
                if (playerPosition != null) {
                    val audioFilePosition = AudioFilePosition(audioFile.bookPath, audioFile.filePath, playerPosition)
                    launch(Dispatchers.IO) {
                        Timber.e("Test88 Inserting $audioFilePosition")
                        db.audioFilePositionsDao().insert(audioFilePosition)
                    }
                }
            }
        }
    }

}
