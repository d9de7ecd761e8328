package dorrevio.gmail.com.audiobookplayer.android.service.player.features.state

import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayState @Inject constructor(exoPlayer: ExoPlayer) {

	val DEFAULT_STATE = PlayStateType.IDLE

	val stateSubject = BehaviorSubject.createDefault(DEFAULT_STATE)
	/**
	 * The subject starts with a default, so the fallback only covers a missing value.
	 */
	val state: PlayStateType get() = stateSubject.value ?: DEFAULT_STATE
	fun isPlaying(): Boolean = state == PlayStateType.PLAYING

	val pausedBySleepTimer: PublishSubject<Any> = PublishSubject.create()

	/**
	 * The stream skips repeats of the same state; stateSubject itself emits every call.
	 */
	var stream: Observable<PlayStateType> =
			stateSubject.distinctUntilChanged()

	init {
		// Each new player instance gets its own state listener.
		exoPlayer.notifyNewInstance.subscribeBy(onNext = {
			exoPlayer.use?.onStateChanged { newState ->
				Timber.i("New State: $newState")
				setState(newState)
			}
		})
	}

	//region PLAYING PULSE

	private var isPulseRunning = false
	private val PLAYING_PULSE_MS = 100L
	private var pulseSubject: PublishSubject<Long> = PublishSubject.create()

	var playPulse: Observable<Long> =
			pulseSubject
					.observeOn(AndroidSchedulers.mainThread())

	@Synchronized
	private fun startPlayingPulse() {
		// Only one interval runs at a time. It ticks every 100 ms and completes on the first tick
		// after leaving PLAYING, which frees the flag under the same lock, so a return to PLAYING
		// right after that tick starts a new interval.
		if (isPulseRunning) return
		isPulseRunning = true

		Observable.interval(PLAYING_PULSE_MS, TimeUnit.MILLISECONDS)
			.takeWhile { synchronized(this) { isPlaying().also { if (!it) isPulseRunning = false } } }
			.subscribeBy(
				onNext = { pulseSubject.onNext(it) })
	}

	//endregion

	fun setState(value: PlayStateType) {
		stateSubject.onNext(value)
		startPlayingPulse()
	}

}
