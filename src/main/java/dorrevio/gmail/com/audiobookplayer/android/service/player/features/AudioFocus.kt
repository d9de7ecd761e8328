/*
 * Requests and releases audio focus for the music stream through the system AudioManager. While
 * focus is held, it reacts to focus changes by changing the shared ExoPlayer's volume and play
 * flag. Controls requests focus before starting playback and releases it on every pause. Because
 * of that, a later gain only resumes playback while the request is still active.
 */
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
    /**
     * These are player volume levels, where 1.0 is full volume and 0.2 plays at one fifth while
     * another app briefly takes focus.
     */
    private val MEDIA_VOLUME_DEFAULT = 1.0f
    private val MEDIA_VOLUME_DUCK = 0.2f
    /**
     * The safe cast leaves this null if the service is not an AudioManager. Requests then yield
     * null and isGranted returns false.
     */
    val am = App.ctx.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    /**
     * Losses only stop or quieten playback without giving up focus, so a later AUDIOFOCUS_GAIN
     * restores full volume and resumes on its own.
     */
    var afChangeListener: AudioManager.OnAudioFocusChangeListener? =
        object : AudioManager.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        exoPlayer.use?.volume = MEDIA_VOLUME_DEFAULT
                        exoPlayer.use?.playWhenReady = true
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        exoPlayer.use?.volume = MEDIA_VOLUME_DUCK
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        exoPlayer.use?.playWhenReady = false
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        exoPlayer.use?.playWhenReady = false
                    }
                }
            }
        }

    fun isGranted(): Boolean {
        // Any exception is logged and counts as not granted.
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
        return audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandon() {
        try {
            // The same listener instance passed to requestAudioFocus must be given here for the
            // system to match the request. Failures are only logged.
            am?.abandonAudioFocus(afChangeListener)
        } catch (e: Exception) {
            Timber.e("Could not abandon Audio Focus.")
            Timber.e(e)
        }
    }


}
