/*
 * Turns a fraction over a total into a percentage clamped to 0 to 100 and recomputed on every
 * read, and compares instances by that percentage truncated to an integer.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import kotlin.math.max
import kotlin.math.min

class Percent {

    /* DATA */

    var total = 2L
    var fraction = 1L

    private var percent = 0f
        get() {
            // A zero total gives 0 instead of dividing by zero; fraction 1 of total 2 gives 50,
            // while fraction 3 of total 2 is capped at 100.
            field = if(total == 0L)
                0f
            else
                min(100f, max(0f, fraction.toFloat()*100 / total))

            return field
        }

    /* Override */

    // compares equality based on floored percentage value
    override fun equals(other: Any?): Boolean {
        val otherPercent = other as? Percent ?: return false

        return otherPercent.hashCode() == this.hashCode()
    }

    override fun hashCode() = percent.toInt()

    override fun toString(): String {

        return App.ctx.getString(R.string.all_percent, percent.toInt())
    }

    /* Other */

    fun toFloat() = this.percent

    fun toInt() = this.percent.toInt()
}
