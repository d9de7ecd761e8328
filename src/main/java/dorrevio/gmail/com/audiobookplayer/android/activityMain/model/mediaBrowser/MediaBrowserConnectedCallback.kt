/*
 * Receives the session's playback state and metadata, either possibly null, once the media browser
 * has connected.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.model.mediaBrowser

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

interface MediaBrowserConnectedCallback {
  fun onMediaBrowserCompatConnected(state: PlaybackStateCompat?, meta: MediaMetadataCompat?)
}
