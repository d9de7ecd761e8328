/*
 * Adds a listener that passes each playback error to action; no reference to it is kept, so it is
 * never removed, and two calls deliver each error twice.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.error

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

/**
 * Listener providing the errors of an [ExoPlayer].
 */
fun ExoPlayer.onError(action: (error: ExoPlaybackException) -> Unit) {
    this.addListener(object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            action(error)
        }
    })
}
