package dorrevio.gmail.com.audiobookplayer.android.service.player.features

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayState
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.events.ActionPlay
import dorrevio.gmail.com.audiobookplayer.events.ActionStop
import dorrevio.gmail.com.audiobookplayer.events.ActionTogglePlay
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.events.UiTimerFinish
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Global Object to handle player controls - play, pause, stop
 * It waits for events on the EventBus
 */
@Singleton
class Controls @Inject constructor(
    private val exoPlayer: ExoPlayer,
    private val audioFocus: AudioFocus,
    private val playState: PlayState,
    private val preparer: Preparer,
    private val currentAudiobook: RepositoryAudiobookCurrent
) {

    /**
     * These subscriptions are kept for the whole life of the singleton.
     */
    init {
        // wait for events related to the play state
        EventBus.listen(ActionPlay::class.java).subscribeBy(onNext = { play() })
        EventBus.listen(ActionStop::class.java).subscribeBy(onNext = { pause() })
        EventBus.listen(ActionTogglePlay::class.java).subscribeBy(onNext = { toggle() })
        EventBus.listen(UiTimerFinish::class.java).subscribeBy(onNext = { pause() })

        // Switching to another audiobook always pauses playback.
        currentAudiobook.stream.subscribeBy(onNext = { pause() })
    }

    fun pause() {
        exoPlayer.use?.playWhenReady = false
        // Focus is released even after a transient loss, so regaining it does not resume playback.
        audioFocus.abandon()
    }

    fun play() {
        // Focus is not requested again while already playing.
        if (!playState.isPlaying() && audioFocus.isGranted()) {
            // A duck may have left the volume at 0.2, so playing restores full volume.
            exoPlayer.use?.volume = 1.0f
            exoPlayer.use?.playWhenReady = true
        }
    }

    fun toggle() = if (playState.isPlaying()) pause() else play()
}
