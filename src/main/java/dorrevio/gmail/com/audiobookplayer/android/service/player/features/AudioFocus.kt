package dorrevio.gmail.com.audiobookplayer.android.service.player.features

import android.content.Context
import android.media.AudioManager

import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AudioFocus @Inject constructor(private val exoPlayer: ExoPlayer) {
    private val MEDIA_VOLUME_DEFAULT = 1.0f
    private val MEDIA_VOLUME_DUCK = 0.2f
    /**
     * Set on a transient loss and cleared on AUDIOFOCUS_GAIN. A pause by the user or the sleep timer
     * abandons focus even while it is set, so a later gain can't resume playback against it.
     */
    private var DUCKED_OR_PAUSED = false
    val am = App.ctx.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    var afChangeListener: AudioManager.OnAudioFocusChangeListener? =
        object : AudioManager.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        exoPlayer.use?.volume = MEDIA_VOLUME_DEFAULT
                        exoPlayer.use?.playWhenReady = true
                        DUCKED_OR_PAUSED = false
                    }
                    // Ducking lowers the volume to 0.2 instead of pausing. AUDIOFOCUS_GAIN
                    // restores it to 1.0.
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        DUCKED_OR_PAUSED = true
                        exoPlayer.use?.volume = MEDIA_VOLUME_DUCK
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        DUCKED_OR_PAUSED = true
                        exoPlayer.use?.playWhenReady = false
                    }
                    // A permanent loss pauses but leaves the flag unchanged.
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        exoPlayer.use?.playWhenReady = false
                    }
                }
            }
        }

    fun isGranted(): Boolean {
        // A fresh request starts from a clean state.
        DUCKED_OR_PAUSED = false
        val audioFocus: Int? = try {
            am?.requestAudioFocus(
                afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        } catch (e: Exception) {
            Timber.e("Could not request Audio Focus.")
            Timber.e(e)
            return false
        }
        // False when the request throws or there is no AudioManager, because a null result never
        // equals GRANTED.
        return audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandon() {
        try {
            am?.abandonAudioFocus(afChangeListener)
        } catch (e: Exception) {
            Timber.e("Could not abandon Audio Focus.")
            Timber.e(e)
        }
    }


}
