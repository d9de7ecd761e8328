/*
 * Adds a player listener that passes the duration to the given action whenever the player reaches
 * the ready state.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.duration

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

/**
 * Listener providing the current duration of an [ExoPlayer].
 */
fun ExoPlayer.onDurationChanged(action: (duration: Long) -> Unit) {
    this.addListener(object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The action runs on every return to ready, not just the first, so it can repeat the
            // same duration.
            if (Player.STATE_READY == playbackState) {
                action(duration)
            }
        }
    })
}
