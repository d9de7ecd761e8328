/*
 * Holds app-wide numeric limits and a lazily built text block naming the app version, device
 * maker, model, API level and date.
 */
package dorrevio.gmail.com.audiobookplayer.util.config

import android.os.Build
import android.text.format.DateFormat

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App

import java.util.Date

object Config {
  const val FILEPICKER_AUDIO_COUNT_GREEN = 10
  const val SEEKBAR_MAX = 1000
  const val SEEKBAR_MIN = 0

  /**
   * Built once on first read, so the date is that of first access, and App.ctx must be ready by
   * then.
   */
  val ERROR_APP_IDENT by lazy {
    StringBuilder().apply {
      append(App.ctx.getString(R.string.app_name)).append(" v").append("1.8")

      append('\n')

      append(Build.MANUFACTURER)
      append('\n')

      append(Build.MODEL)

      append("\nAPI ").append(Build.VERSION.SDK_INT)

      append("\non ")

      append(DateFormat.format("MMMM d, yyyy ", Date().time))
    }.toString()
  }
}
