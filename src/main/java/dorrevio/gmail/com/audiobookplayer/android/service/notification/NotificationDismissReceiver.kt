/*
 * Stops the player service whenever this broadcast is received, ignoring the context and the
 * intent.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService

class NotificationDismissReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    PlayerService.stop()
  }
}
