/*
 * Formats millisecond durations as short hour, minute and second text, and totals chapter
 * durations while keeping null for unknown.
 */
package dorrevio.gmail.com.audiobookplayer.util

import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Chapter
import java.util.concurrent.TimeUnit

object TimeDisplay {
    fun getFormattedDuration(durationMillis: Long?, alwaysShowSeconds: Boolean = false): String {
        if (durationMillis == null) {
            return "?h"
        }
        // Example: 3,725,000 ms is 3725 s, giving seconds 5, minutes 2 and hours 1; hours do not
        // wrap.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
        val minutes = TimeUnit.SECONDS.toMinutes(TimeUnit.MILLISECONDS.toSeconds(durationMillis)) % 60
        val hours = TimeUnit.SECONDS.toHours(TimeUnit.MILLISECONDS.toSeconds(durationMillis))
        // With seconds always shown, zero hours or minutes are skipped, so 3605 s becomes "1h 5s".
        if (alwaysShowSeconds) {
            var s = ""
            if (hours != 0L) {
                s += String.format("%1dh", hours)
            }
            if (minutes != 0L) {
                s += " " + String.format("%1dm", minutes)
            }
            s += " " + String.format("%1ds", seconds)
            return s.trim()
        }
        // Otherwise seconds appear only under one minute, and the example above renders as "1h 2m"
        // with seconds truncated.
        if (hours == 0L && minutes == 0L) {
            return String.format("%1ds", seconds)
        }
        if (hours == 0L) {
            return String.format("%1dm", minutes)
        }
        return String.format("%1dh", hours) + " " + String.format("%1dm", minutes)
    }

    fun sumChapterDuration(chapters: ArrayList<Chapter>): Long? {
        // Starts as null, so an empty list or one with no known durations returns null, which
        // getFormattedDuration shows as "?h".
        var sumDuration: Long? = null
        for(chapter: Chapter in chapters) {
            if (chapter.durationMillis != null) {
                sumDuration = (sumDuration ?: 0) + (chapter.durationMillis ?: 0)
            }
        }
        return sumDuration
    }
}
