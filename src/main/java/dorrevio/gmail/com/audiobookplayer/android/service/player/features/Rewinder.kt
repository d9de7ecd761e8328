/*
 * Jumps backward or forward within the current file by a number of seconds read from shared
 * preferences. The jumps are triggered by EventBus actions. A jump that would pass the file's end
 * or start is recorded as a leftover in milliseconds. When play state later turns to PLAYING,
 * those leftovers are cleared. The event and play-state subscriptions are kept in
 * compositeDisposable so shutdown can end them.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import dorrevio.gmail.com.audiobookplayer.events.ActionJumpBack
import dorrevio.gmail.com.audiobookplayer.events.ActionJumpForward
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

const val PREF_JUMP_BACK_SECONDS = "pref_rewind_seconds"
const val PREF_JUMP_FORWARD_SECONDS = "pref_fast_forward_seconds"
/**
 * The defaults are strings because the preference is read as a string and parsed with toInt.
 */
const val PREF_DEFAULT_JUMP_BACK = "10"
const val PREF_DEFAULT_JUMP_FORWARD = "10"

/**
 * Controls rewind and fast forward actions - receives events from the EventBus
 */
@Singleton
class Rewinder @Inject constructor(
    private val state: PlayState,
    private val exoPlayer: ExoPlayer,
    private val rxPreferences: RxSharedPreferences) {
    /**
     * These hold milliseconds of a jump that could not be applied within the file and are zero
     * when nothing is pending.
     */
    private var restToForward: Long = 0
    private var restToRewind: Long = 0
    private val compositeDisposable = CompositeDisposable()

    /**
     * These are seconds, and the initial 10 is replaced whenever the matching preference
     * observable emits.
     */
    var prefRewindSeconds: Int = 10
    var prefFastForwardSeconds: Int = 10

    init {
        rxPreferences.getString(PREF_JUMP_BACK_SECONDS, PREF_DEFAULT_JUMP_BACK)
            .asObservable().map { it.toInt() }.subscribeBy(onNext = { prefRewindSeconds = it })
        rxPreferences.getString(PREF_JUMP_FORWARD_SECONDS, PREF_DEFAULT_JUMP_FORWARD).asObservable()
            .map { it.toInt() }
            .subscribeBy(onNext = { prefFastForwardSeconds = it })
        EventBus.listen(ActionJumpForward::class.java).subscribeBy(
            onNext = { fastForward() }
        ).addTo(compositeDisposable)
        EventBus.listen(ActionJumpBack::class.java).subscribeBy(
            onNext = { rewind() }
        ).addTo(compositeDisposable)

        // Only the switch to PLAYING matters here; pausing or other states leave the leftovers
        // untouched.
        state.stream.filter { it == PlayStateType.PLAYING }
            .subscribeBy(onNext = { rewindOrForwardRest() }).addTo(compositeDisposable)
    }

    // what if I rewind so much I get to the very begin,
    // then release the button and a new title comes and then I want to rewind again?
    private fun forwardTheRest() {
        if (restToForward != 0L) {
            restToForward = 0
        }
    }

    private fun rewindTheRest() {
        if (restToRewind > 0L) {
            val relativePosition = (exoPlayer.use?.duration ?: restToRewind)  - restToRewind
        }
        // The leftover is cleared whether or not it was positive.
        restToRewind = 0
    }

    fun fastForward() {
        val currPos: Long = exoPlayer.use?.currentPosition ?: 0
        val duration: Long = exoPlayer.use?.duration ?: 0
        val newPos = currPos + prefFastForwardSeconds * 1000
        // For example, position 55000, duration 60000 and a 10-second jump give newPos 65000 and
        // rest 5000, which is stored with no seek. When no player is available, the duration is 0,
        // so any forward jump becomes a leftover.
        val rest = Math.max(0, newPos - duration)
        if (rest > 0) {
            restToForward = rest
        } else {
            exoPlayer.use?.seekTo(newPos)
        }
    }

    fun rewind() {
        val currPos: Long = exoPlayer.use?.currentPosition ?: 0
        val newPos = currPos - prefRewindSeconds * 1000
        // For example, position 4000 with a 10-second jump gives -6000, so playback seeks to 0 and
        // restToRewind becomes 6000.
        if (newPos >= 0) {
            exoPlayer.use?.seekTo(newPos)
        } else {
            exoPlayer.use?.seekTo(0)
            restToRewind = abs(newPos)
        }
    }

    fun rewindOrForwardRest() {
        // The rewind leftover is handled first, then the forward one. Afterwards both are zero.
        rewindTheRest()
        forwardTheRest()
    }

    fun shutdown() {
        // After this, jump actions and play-state changes no longer reach this object.
        compositeDisposable.dispose()
    }
}
