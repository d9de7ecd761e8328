/*
 * Holds the current track duration as one shared value that starts at DURATION_UNKNOWN. It hooks
 * into each new player instance and updates the value whenever that player reaches the ready
 * state.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.POSITION_DEFAULT
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Duration when track has not yet loaded.
 */
const val DURATION_UNKNOWN = -1L

/**
 * Single source of thruth for the Duration.
 */
@Singleton
class Duration @Inject constructor(exoPlayer: ExoPlayer) {

    /**
     * A BehaviorSubject replays its latest value, so any new subscriber to stream gets the current
     * duration at once.
     */
    private val subject = BehaviorSubject.createDefault(DURATION_UNKNOWN)
    var stream: Observable<Long> = subject

    var value: Long
        get() = subject.value ?: POSITION_DEFAULT
        set(value) = subject.onNext(value)

    init {
        // Each new player instance gets its own listener, and its writes go through value so
        // stream subscribers see them.
        exoPlayer.notifyNewInstance
            .subscribeBy(onNext = {
                exoPlayer.use?.onDurationChanged { value = it }
            })
    }
}
