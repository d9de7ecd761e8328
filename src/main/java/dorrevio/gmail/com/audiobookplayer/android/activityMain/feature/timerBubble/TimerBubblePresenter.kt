/*
 * Drives TimerBubbleView from TimerBubbleModel's stream for as long as the activity lives. From
 * creation until destruction, each value either shows the bubble and arms the dismiss listener, or
 * removes the listener and hides the bubble. On each resume it reads the current value once and
 * reshows the bubble if it is still active. Dismiss touches are sent back to the model, which
 * emits false and so hides the bubble.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class TimerBubblePresenter @Inject constructor(
    private val activity: MainActivity,
    private val playState: PlayState,
    private val timerBubbleModel: TimerBubbleModel
) : LifecycleDisposables(activity.lifecycle) {

    /**
     * Set by TimerBubbleView's init. While it is null, every update is silently dropped.
     */
    var view: TimerBubbleView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Because the stream replays its latest value, this also fires at once with the current
        // state.
        timerBubbleModel.stream.subscribeBy(onNext = {
            if (!it) {
                view?.unregisterDismissListener()
                view?.hideBubble()
            } else {
                view?.showBubble()
                view?.registerDismissListener()
            }
        }).addTo(disposeOnDestroy)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun showOnResume() {
        // take(1) reads only the replayed current value, which restores the bubble when the
        // activity returns to the front.
        timerBubbleModel.stream.take(1).subscribeBy(onNext = {
            if (it) {
                view?.showBubble()
                view?.registerDismissListener()
            }
        }).addTo(disposeOnPause)
    }

    fun notifyDismissed() {
        timerBubbleModel.notifyDismissed()
    }

}
