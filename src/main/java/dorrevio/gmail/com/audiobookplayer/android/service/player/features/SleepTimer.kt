/*
 * Counts a sleep timer down by one second per tick while playback is playing, pauses playback when
 * it reaches zero, and then rearms itself with the preferred length. Setting time publishes the
 * new value and starts the interval if none is running. On each tick the interval stops on
 * TIMER_OFF, pauses and rearms on TIMER_FINISHED, or otherwise decrements.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features

import android.os.Handler
import android.os.Looper
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.util.config.PrefKeys
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stops the countdown; any positive value is the number of seconds left.
 */
const val TIMER_OFF = -1
const val TIMER_FINISHED = 0

@Singleton
class SleepTimer @Inject constructor(
    private val playState: PlayState,
    private val controls: Controls,
    private val rxSharedPreferences: RxSharedPreferences
)
{
    private var running = false
    /**
     * Rearm length in seconds; the preference is stored in minutes, so 5 becomes 300.
     */
    private var prefSeconds = 60
    private val compositeDisposable = CompositeDisposable()

    private val subject = BehaviorSubject.createDefault(TIMER_OFF)
    val stream = subject.distinctUntilChanged()!!

    var time: Int
        get() = subject.value ?: TIMER_OFF
        set(value) {
            subject.onNext(value)
            if (!running) { startCountdown() }
        }

    init {
        rxSharedPreferences.getInteger(PrefKeys.SLEEP_TIMER).asObservable()
            .subscribeBy(onNext = { prefSeconds = it * 60 })
    }

    private fun beginTimerFromStart() {
        Handler(Looper.getMainLooper()).postDelayed({ subject.onNext(prefSeconds) }, 1000)
    }

    private fun startCountdown() {
        running = true
        Observable.interval(1, TimeUnit.SECONDS)
            .filter { playState.isPlaying() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                when (time) {
                    TIMER_OFF -> {
                        running = false
                        // Disposing the interval and clearing running lets a later set start a
                        // fresh one.
                        compositeDisposable.clear()
                    }
                    TIMER_FINISHED -> {
                        controls.pause()
                        playState.pausedBySleepTimer.onNext(Any())
                        // One second later the value returns to prefSeconds, so the next countdown
                        // starts from the full length.
                        beginTimerFromStart()
                    }
                    else -> subject.onNext(time - 1)
                }
            }).addTo(compositeDisposable)
    }
}
