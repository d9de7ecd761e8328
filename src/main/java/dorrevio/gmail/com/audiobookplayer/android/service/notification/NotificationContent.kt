/*
 * Holds the values shown in the player notification: title, play/pause icon resource, skip
 * interval, progress, sleep timer, remaining time and percent. The properties are mutable so the
 * provider can change one field in place and compare it against a copied snapshot.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.notification

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.MsTime
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.Percent
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.TIMER_OFF

data class NotificationContent(
  var title: String = "",
  var btnPlayPause: Int = R.drawable.ic_notification_play,
  var skipIntervalSeconds: Int = 0,
  var percentCompleted: Int = 0,
  var sleep: Int = TIMER_OFF,
  var remaining: MsTime? = null,
  var percent: Percent? = null
) {

  // remaining and percent are compared by their string form
  override fun equals(other: Any?): Boolean {
    // A change in any shown value makes the objects unequal and so triggers a new emission; two
    // null remaining values count as equal, and so do two null percent values.
    return other is NotificationContent &&
      title == other.title &&
      btnPlayPause == other.btnPlayPause &&
      skipIntervalSeconds == other.skipIntervalSeconds &&
      percentCompleted == other.percentCompleted &&
      sleep == other.sleep &&
      remaining?.toString() == other.remaining?.toString() &&
      percent?.toString() == other.percent?.toString()
  }
}
