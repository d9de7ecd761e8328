/*
 * Holds a remaining time in milliseconds and formats it as zero-padded minutes and seconds.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer

class TimeState {
    private var msLeft: Long = 0L

    fun get() = msLeft

    val text: String
        get() {
            val sec = (msLeft / 1000L) % 60
            // Minutes are not wrapped at 60, so 3,725,000 ms shows as 62:05.
            val min = msLeft / 1000L / 60

            val minutes = String.format("%02d", min)
            val seconds = String.format("%02d", sec)
            return "$minutes:$seconds"
        }

    val isTimeLeft: Boolean
        get() = msLeft > 0L

    fun reset() {
        msLeft = 0L
    }

    fun set(ms: Long) {
        msLeft = ms
    }

}
