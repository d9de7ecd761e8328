/*
 * Seeks playback to a millisecond offset, either from a seek action on the event bus or from a
 * direct call, then stores that offset in the shared position holder.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features

import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.events.ActionSeek
import dorrevio.gmail.com.audiobookplayer.events.EventBus
import dorrevio.gmail.com.audiobookplayer.root.exo.ExoPlayer
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Seeker @Inject constructor(
    private val exoPlayer: ExoPlayer,
    private val preparer: Preparer,
    private val position: Position
) {
    init {
        EventBus.listen(ActionSeek::class.java)
            .subscribeBy(onNext = { seekTo(it.ms) })
    }

    fun seekTo(ms: Long?) {
        if (ms == null) return

        // With no player instance the seek is skipped, but the position is still stored.
        exoPlayer.use?.seekTo(ms)
        position.value = ms
    }
}
