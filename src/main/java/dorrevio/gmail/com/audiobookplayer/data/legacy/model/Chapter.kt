/*
 * Holds one chapter's label, optional duration in milliseconds, playing flag and file path as a
 * serializable row item.
 */
package dorrevio.gmail.com.audiobookplayer.data.legacy.model

import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay
import java.io.Serializable

data class Chapter(
    var label: String = "",
    var durationMillis: Long? = null,
    var isPlaying: Boolean = false,
    var path: String = ""
) : ItemRow(), Serializable{
    /**
     * Hands the nullable durationMillis to TimeDisplay for formatting.
     */
    fun getFormattedDuration(): String = TimeDisplay.getFormattedDuration(durationMillis)
}
