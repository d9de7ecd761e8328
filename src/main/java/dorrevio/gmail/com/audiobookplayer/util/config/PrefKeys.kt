/*
 * Names the preference keys for the current audiobook path and sleep timer.
 */
package dorrevio.gmail.com.audiobookplayer.util.config

object PrefKeys {
  const val CURRENT_AUDIOBOOK_PATH = "PREF_CURRENT_AUDIOBOOK_PATH"

  const val SLEEP_TIMER = "PREF_SLEEP_TIMER"
}
