/*
 * Holds the default value for the sleep timer preference.
 */
package dorrevio.gmail.com.audiobookplayer.util.config

object PrefDefaults {
  const val PREF_SLEEP_TIMER_DEFAULT = 10
}
