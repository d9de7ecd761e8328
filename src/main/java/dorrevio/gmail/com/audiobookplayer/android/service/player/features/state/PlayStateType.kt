/*
 * Playback states that the player listener reports to its callback.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features.state

enum class PlayStateType {
	PLAYING,
	PAUSED,
	ENDED,
	IDLE
}
