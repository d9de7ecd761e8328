/*
 * Maps ExoPlayer state changes to PlayStateType for a caller's callback; buffering and ready both
 * count as PLAYING when playWhenReady is true, otherwise PAUSED.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.state

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.EventListener
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.state.PlayStateType.*

fun ExoPlayer.onStateChanged(action: (PlayStateType) -> Unit) {
	// Each call adds another listener, and none is removed here.
	addListener(object : EventListener {
		override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
			when (playbackState) {
				Player.STATE_IDLE -> action(IDLE)
				Player.STATE_BUFFERING, Player.STATE_READY -> {
					val state = if (playWhenReady) PLAYING else PAUSED
					action(state)
				}
				Player.STATE_ENDED -> action(ENDED)
			}
		}
	})
}
