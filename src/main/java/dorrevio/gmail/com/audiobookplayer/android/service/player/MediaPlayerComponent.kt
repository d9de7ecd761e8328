/*
 * Dagger component, scoped to MediaPlayerScope, that injects members into a MediaPlayer.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player

import dagger.Component

import dorrevio.gmail.com.audiobookplayer.root.scopes.MediaPlayerScope

@MediaPlayerScope
@Component
interface MediaPlayerComponent {
    fun inject(target: MediaPlayer)
}
