/*
 * Declares shared top-level string constants for keys and a channel identifier.
 */
package dorrevio.gmail.com.audiobookplayer.util.config

const val CHANNEL_PLAYER = "CHANNEL_PLAYER"

const val KEY_AUDIOBOOK_PATH = "KEY_AUDIOBOOK_PATH"

const val KEY_PATH = "KEY_PATH"
