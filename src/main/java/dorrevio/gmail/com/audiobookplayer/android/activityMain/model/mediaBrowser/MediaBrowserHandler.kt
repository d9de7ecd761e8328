/*
 * Manages a MediaBrowserCompat connection from an activity to PlayerService. setActivity must be
 * called before connect. connect builds a new browser whose callback, on connection, creates a
 * MediaControllerCompat, attaches it to the activity, keeps its transport controls and reports
 * state and metadata to the caller. disconnect and isConnected guard against a browser that was
 * never built.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.model.mediaBrowser

import android.app.Activity
import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import timber.log.Timber

class MediaBrowserHandler {
  companion object {
    /**
     * Counts constructions across the process; any count above one is logged as an error.
     */
    var instanceNo = 0
  }

  init {
    instanceNo++
    if (instanceNo > 1)
      Timber.e(
        "%s: Instance No. %d",
        MediaBrowserHandler::class.java.simpleName,
        instanceNo
      )
  }

  /**
   * Assigned only by connect, so disconnect and isConnected check isInitialized before touching
   * it.
   */
  private lateinit var mediaBrowserCompat: MediaBrowserCompat
  private var activity: Activity? = null
  /**
   * Stays null until a controller is built on connection; getControls returns null before then.
   */
  private var transportControls: MediaControllerCompat.TransportControls? = null

  @Suppress("SameParameterValue")
  private fun buildConnectionCallback(activity: Activity, connectedCallback: MediaBrowserConnectedCallback): MediaBrowserCompat.ConnectionCallback {
    return object : MediaBrowserCompat.ConnectionCallback() {
      override fun onConnected() {
        tryToGetController(activity)
        // Reads the controller back from the activity; if tryToGetController failed, it is null
        // and the callback is not called.
        MediaControllerCompat.getMediaController(activity)?.let { connectedCallback.onMediaBrowserCompatConnected(it.playbackState, it.metadata) }
      }

      override fun onConnectionSuspended() {}
      override fun onConnectionFailed() {}
    }
  }

  private fun tryToGetController(activity: Activity) {
    // The session token can only be read while connected.
    if (mediaBrowserCompat.isConnected) {
      try {
        MediaControllerCompat(activity, mediaBrowserCompat.sessionToken).also {
          MediaControllerCompat.setMediaController(activity, it)
          transportControls = it.transportControls
        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun connect(connectedCallback: MediaBrowserConnectedCallback) {
    var requirementsFailedMsgs: String? = null
    // Only the first failing check is reported; a null activity takes precedence over an existing
    // connection.
    when {
      activity == null -> requirementsFailedMsgs = "Could not connect, because no Activity has been set."
      isConnected() -> requirementsFailedMsgs = "Could not connect, Already connected"
    }
    if (requirementsFailedMsgs != null)
      Timber.e(requirementsFailedMsgs)
    else {
      activity?.let {
        mediaBrowserCompat = MediaBrowserCompat(
          it,
          ComponentName(it, PlayerService::class.java),
          buildConnectionCallback(it, connectedCallback),
          null
        )
        mediaBrowserCompat.connect()
      }
    }
  }

  fun disconnect() {
    if (::mediaBrowserCompat.isInitialized)
      if (mediaBrowserCompat.isConnected)
        mediaBrowserCompat.disconnect()
  }

  fun getControls() = transportControls
  fun isConnected() = when (::mediaBrowserCompat.isInitialized) {
    true -> mediaBrowserCompat.isConnected
    false -> false
  }

  fun setActivity(activity: Activity?) {
    this.activity = activity
  }

}
