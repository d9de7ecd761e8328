/*
 * Holds a mutable millisecond duration, compares and hashes it by whole seconds, and renders it
 * through TimeDisplay as plain text or inside the remaining-time string resource.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay

class MsTime(var ms: Long = 0) {

    /* Overrides */


    override fun equals(other: Any?): Boolean {
        if (other !is MsTime)
            return false

        // Integer division truncates, so 1500 and 1999 ms both give 1 and count as equal.
        return ms / 1000L == other.ms / 1000L
    }

    override fun hashCode() = (ms / 1000L).hashCode()

    override fun toString(): String {
        return TimeDisplay.getFormattedDuration(ms, false)
    }

    fun toStringRemaining(): String {
        return App.ctx.getString(R.string.player_time_remaining, TimeDisplay.getFormattedDuration(ms, true))
    }

    /* Other Methods */

    fun add(ms: Long?) {
        this.ms += ms ?: 0L
    }
}
