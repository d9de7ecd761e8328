/*
 * Keeps an optional speed view in step with the player's speed for as long as MainActivity is in
 * scope. On ON_START it subscribes to the speed stream on the main thread and formats each value
 * as text such as "1.5x". The subscription goes into disposeOnStop, which comes from
 * LifecycleDisposables and is bound to the activity lifecycle.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.Speed
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class SpeedPresenter @Inject constructor(
    private val currentAudiobook: RepositoryAudiobookCurrent,
    private val speed: Speed,
    private val activity: MainActivity
) : LifecycleDisposables(activity.lifecycle) {

    /**
     * Set by the caller; while it is null, speed updates are dropped.
     */
    var speedView: SpeedView? = null

    /**
     * Subscribes again on each ON_START, so the view gets the current speed after the activity
     * returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onSpeedChanged() {
        speed.stream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                speedView?.setSpeed("${String.format("%.1f", it)}x")
            })
            .addTo(disposeOnStop)
    }
}
