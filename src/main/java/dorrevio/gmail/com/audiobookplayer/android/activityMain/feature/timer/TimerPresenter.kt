/*
 * Mirrors the sleep timer's remaining seconds into a timer view and toggles the timer when the
 * view is clicked. The subscription starts on each ON_START and is added to disposeOnStop from
 * LifecycleDisposables, so the view is updated only while the activity is started. A click with no
 * timer set opens the dialog; otherwise it clears the view and switches the timer off.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.TIMER_FINISHED
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.TIMER_OFF
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

@MainActivityScope
class TimerPresenter @Inject constructor(
        private val sleepTimer: SleepTimer,
        activity: MainActivity
) : LifecycleDisposables(activity.lifecycle) {
    /**
     * Set from outside; every view call is null-safe, so updates arriving while it is null are
     * dropped.
     */
    var view: TimerView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onSleepTimeChanged() {
        sleepTimer.stream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { sec ->
                Timber.e("Timer Test $sec")
                // TIMER_OFF means no timer is set, the same value onClick checks and writes.
                when(sec) {
                    TIMER_OFF -> {
                        view?.setImageStart()
                        view?.setTime("")
                    }
                    // TIMER_FINISHED is rendered like any running value, with the cancel image and
                    // its formatted time.
                    TIMER_FINISHED -> {
                        Timber.e("Timer Test DONE $sec")
                        showTime(sec)
                    }
                    else -> showTime(sec)
                }
            }.addTo(disposeOnStop)
    }

    private fun showTime(sec: Int) {
        view?.setImageCancel()
        view?.setTime(getTimeText(sec))
    }

    /**
     * Seconds are split into zero-padded minutes and seconds; e.g. 125 gives 02:05.
     */
    private fun getTimeText(seconds: Int): String {
        val sec = seconds % 60
        val min = seconds / 60

        val minutes = String.format("%02d", min)
        val secondsText = String.format("%02d", sec)
        return "$minutes:$secondsText"
    }

    /**
     * The view is reset here directly, before the stream reports TIMER_OFF.
     */
    fun onClick() {
        if (sleepTimer.time == TIMER_OFF) view?.showDialog()
        else {
            view?.setImageStart()
            view?.setTime("")
            sleepTimer.time = TIMER_OFF
        }

    }
}
