/*
 * Holds whether the sleep-timer bubble should be visible, and shares that state with every
 * subscriber to stream. A pause caused by the sleep timer sets it to true and starts a watch on
 * playPulse. The next pulse, or a call to notifyDismissed, sets it back to false and clears that
 * watch.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimerBubbleModel @Inject constructor(
    private val playState: PlayState
) {

    /**
     * Starts at false and replays the latest value to each new subscriber.
     */
    private var active: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val stream: Observable<Boolean> = active
    private val bubbleDisposable: CompositeDisposable = CompositeDisposable()

    init {
        playState.pausedBySleepTimer.subscribeBy(onNext = {
            active.onNext(true)
            dismissOnPlaying()
        })
    }

    fun dismissOnPlaying() {
        playState.playPulse.subscribeBy(onNext = {
            active.onNext(false)
            bubbleDisposable.clear()
        }).addTo(bubbleDisposable)
    }

    fun notifyDismissed() {
        active.onNext(false)
        // Clearing disposes the playPulse watch, so a later pulse does not emit false again.
        bubbleDisposable.clear()
    }

}
