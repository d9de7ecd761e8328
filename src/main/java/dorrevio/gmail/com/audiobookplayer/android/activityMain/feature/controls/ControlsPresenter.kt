/*
 * Bridges the player controls to the playback service. Button clicks go out through
 * CommunicationToService. Preference and play-state streams come back as label and icon updates on
 * the attached ControlsView. The view field is set from outside, and every update goes through a
 * safe call, so any emission that arrives while it is null is dropped. All subscriptions are added
 * to the inherited disposeOnStop container.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_DEFAULT_JUMP_BACK
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_DEFAULT_JUMP_FORWARD
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_JUMP_BACK_SECONDS
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.PREF_JUMP_FORWARD_SECONDS
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType
import dorrevio.gmail.com.audiobookplayer.util.LifecycleDisposables

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

@MainActivityScope
class ControlsPresenter @Inject constructor(private val communicationToService: CommunicationToService, private val rxPreferences: RxSharedPreferences, private val playState: PlayState, private val mainActivity: MainActivity) : LifecycleDisposables(mainActivity.lifecycle) {

    /**
     * Assigned by ControlsView in its init block and stays null until then.
     */
    var view: ControlsView? = null

    init {
        // This runs at construction and again on each ON_START through the annotation on the
        // method.
        setupSyncWithPlaying()
    }

    private fun setPaused() {
        view?.setPaused()
    }

    private fun setPlaying() {
        view?.setPlaying()
    }

    fun clickedBack() = communicationToService.rewind()

    fun clickedForward() = communicationToService.fastForward()

    fun clickedPlay() = communicationToService.togglePlay()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setJumpButtons() {
        // asObservable emits the stored value at once and again on each change. The string, for
        // example "30", becomes the format argument of player_rewind, and the same holds for
        // player_fast_forward below.
        rxPreferences.getString(PREF_JUMP_BACK_SECONDS, PREF_DEFAULT_JUMP_BACK).asObservable().subscribeBy(onNext = { sec ->
            view?.setJumpBack(App.ctx.getString(R.string.player_rewind, sec))
        }).addTo(disposeOnStop)

        rxPreferences.getString(PREF_JUMP_FORWARD_SECONDS, PREF_DEFAULT_JUMP_FORWARD).asObservable().subscribeBy(onNext = { sec ->
            view?.setJumpForward(App.ctx.getString(R.string.player_fast_forward, sec))
        }).addTo(disposeOnStop)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setupSyncWithPlaying() {
        // Every state other than PLAYING, whatever else the enum holds, shows the paused look.
        playState.stream.subscribeBy(onNext = { state ->
            if (state == PlayStateType.PLAYING) {
                setPlaying()
            } else {
                setPaused()
            }
        }).addTo(disposeOnStop)
    }
}
