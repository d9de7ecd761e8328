package dorrevio.gmail.com.audiobookplayer.android.service.player.features.position

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

/**
 * Listener providing the latest position jump of an [ExoPlayer].
 */
fun ExoPlayer.onPositionJump(action: (position: Long) -> Unit) {
    this.addListener(object : Player.EventListener {
        // The reason is ignored, so any discontinuity, whether a seek or a track change, reports
        // the position after the jump.
        override fun onPositionDiscontinuity(reason: Int) {
            action(currentPosition)
        }
    })
}
