/*
 * Drives the player seekbar: the duration and position streams set the bar's max, progress and
 * time labels, while a user drag shows a label relative to the current spot and a release sends a
 * seek to the service. During a drag, isTouchingTrack blocks position updates so the thumb isn't
 * pulled back, and a 100 ms pulse ticks on touchingTrackPulse. The current audiobook's file
 * position is the reference for the relative label and is updated on release.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration.Duration
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables
import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

const val TOUCHING_TRACK_PULSE_INTERVAL_MS = 100L

@MainActivityScope
class SeekbarPresenter @Inject constructor(
    private val communicationToService: CommunicationToService,
    private val currentAudiobook: RepositoryAudiobookCurrent,
    private val position: Position,
    private val duration: Duration,
    private val activity: MainActivity
) : LifecycleDisposables(activity.lifecycle)
{
    var view: SeekbarView? = null
    var isTouchingTrack = false
    /**
     * Receives true every TOUCHING_TRACK_PULSE_INTERVAL_MS while a drag is active. Being a
     * BehaviorSubject, it starts out holding a plain Any value.
     */
    var touchingTrackPulse: BehaviorSubject<Any> = BehaviorSubject.createDefault(Any())
    var touchingDisposable = CompositeDisposable()
    var positionByUserTouch = 0

    private fun getSeekLabel(msUserPosition: Int): String {
        val currentAudiobook = currentAudiobook.value ?: return ""
        // The division truncates toward zero. A user position of 95000 ms against a current
        // position of 5000 ms gives 90 s, a difference of -1500 ms gives -1 s, and a difference of
        // 800 ms gives 0, which is shown as the "now" text.
        val deltaSec = ((msUserPosition - currentAudiobook.currentAudioFilePosition).toDouble() / 1000).toLong()

        // Negative deltas already carry their own minus sign, so only positive ones get a prefix.
        val sign = if (deltaSec > 0) "+" else ""
        return when {
            deltaSec == 0L -> App.ctx.getString(R.string.player_seekbar_now) ?: ""
            deltaSec in 1..59 || deltaSec in -59..-1 -> {
                "$sign${deltaSec}s"
            }
            else -> {
                // Minutes are whole and truncated: 90 s becomes +1m and -125 s becomes -2m.
                val deltaMinutes = TimeUnit.SECONDS.toMinutes(deltaSec)
                "$sign${deltaMinutes}m"
            }
        }
    }

    private fun setSeekbarStart(ms: Long) {
        val s = TimeDisplay.getFormattedDuration(ms, true)
        view?.setLabelLeft(s)
    }

    fun onProgressChangedByUser(value: Int) {
        positionByUserTouch = value
        val label = getSeekLabel(value)
        view?.setIndicatorFormatter(label)
    }

    fun onStartTrackingTouch() {
        if (!isTouchingTrack) {
            // Only one interval is started per drag, even if the start of tracking is reported
            // again.
            Observable.interval(TOUCHING_TRACK_PULSE_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = {
                    touchingTrackPulse.onNext(true)
                }).addTo(touchingDisposable)
        }

        isTouchingTrack = true

        view?.progress?.let { value ->
            positionByUserTouch = value
            val label = getSeekLabel(positionByUserTouch)
            view?.setIndicatorFormatter(label)
        }
    }

    fun onStopTrackingTouch() {
        // clear() disposes the pulse but keeps the composite reusable for the next drag.
        touchingDisposable.clear()

        val pos = (view?.progress ?: 0).toLong()
        communicationToService.seekTo(pos)
        // Moving the reference position makes the next drag's labels relative to the new spot.
        currentAudiobook.value?.currentAudioFilePosition = (view?.progress
            ?: 0).toLong()
        setSeekbarStart(pos)

        // From here on, position stream updates move the bar again.
        isTouchingTrack = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setupDuration() {
        duration.stream
            .subscribeBy(onNext = { dur ->
                view?.setMax(dur.toInt())
                view?.setLabelRight(TimeDisplay.getFormattedDuration(dur))
                view?.setProgress(position.value.toInt())
                setSeekbarStart(position.value)
            }).addTo(disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setupPosition() {
        position.stream
            .subscribeBy(onNext = {
                if (!isTouchingTrack) {
                    view?.setProgress(it.toInt())
                    setSeekbarStart(it)
                }
            }).addTo(disposeOnStop)
    }
}
