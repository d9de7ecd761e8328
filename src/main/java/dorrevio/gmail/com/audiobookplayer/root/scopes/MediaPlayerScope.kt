package dorrevio.gmail.com.audiobookplayer.root.scopes

import javax.inject.Scope

/**
 * A scoping annotation for objects that live as long as the media player.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaPlayerScope
