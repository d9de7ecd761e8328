/*
 * Holds the playback speed, applies it to the player and publishes it to observers. Whenever an
 * audio file is prepared, the speed saved for that file's book is read from the database off the
 * main thread. It is then applied on the main thread, falling back to DEFAULT_SPEED when there is
 * no book path or saved row.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features

import com.google.android.exoplayer2.PlaybackParameters
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.MediaPlayerPreparedAudioFile
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

const val DEFAULT_SPEED = 1f

@Singleton
class Speed @Inject constructor(
    private val exoPlayer: ExoPlayer,
    private val currentAudiobook: RepositoryAudiobookCurrent,
    private val db: StorytellerDatabase
) {
    private val subject = BehaviorSubject.createDefault(DEFAULT_SPEED)
    var stream = subject.distinctUntilChanged()!!

    init {
        EventBus.listen(MediaPlayerPreparedAudioFile::class.java)
            .observeOn(Schedulers.computation())
            .map { e ->
                e.af?.bookPath?.let { db.speedDao().get(it)?.speed } ?: DEFAULT_SPEED
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { this.set(it) })
    }

    fun get(): Float {
        return subject.value ?: DEFAULT_SPEED
    }

    fun set(speed: Float?) {
        // Null and values below 0.1 are ignored, so neither the player nor the stream changes.
        if (speed == null || speed < 0.1) return

        Timber.i("setting speed to $speed, state=${exoPlayer.use?.playbackState}, exo=${exoPlayer.use}")
        // Only the speed changes, and pitch stays at 1. With no player instance, only the stream
        // is updated.
        exoPlayer.use?.playbackParameters = PlaybackParameters(speed, 1f)
        subject.onNext(speed)
    }
}
