@file:JvmName("SpeedKt")

package dorrevio.gmail.com.audiobookplayer.android.service.player.features

/**
 * This is normal speed, used at start and whenever a book has no saved speed.
 */
const val DEFAULT_SPEED = 1f
