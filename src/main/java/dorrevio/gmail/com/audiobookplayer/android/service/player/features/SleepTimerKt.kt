@file:JvmName("SleepTimerKt")

package dorrevio.gmail.com.audiobookplayer.android.service.player.features

/**
 * Special values of time: -1 means no timer, and 0 means the countdown ran out.
 */
const val TIMER_OFF = -1
const val TIMER_FINISHED = 0
