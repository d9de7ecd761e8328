@file:JvmName("RewinderKt")

package dorrevio.gmail.com.audiobookplayer.android.service.player.features

/**
 * Preference keys. The defaults are strings because they are read with getString and then parsed
 * to Int.
 */
const val PREF_JUMP_BACK_SECONDS = "pref_rewind_seconds"
const val PREF_JUMP_FORWARD_SECONDS = "pref_fast_forward_seconds"
const val PREF_DEFAULT_JUMP_BACK = "10"
const val PREF_DEFAULT_JUMP_FORWARD = "10"
