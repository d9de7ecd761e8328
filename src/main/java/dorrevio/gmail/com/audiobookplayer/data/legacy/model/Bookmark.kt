package dorrevio.gmail.com.audiobookplayer.data.legacy.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A bookmark will save your current spot in the audiobook with a title
 * and an optional note for reference
 */
data class Bookmark(
    var id: Long? = null,

    var adapterPosition: Int? = null,

    /**
     * The user's title for the bookmark
     */
    var title: String = "",

    /**
     * The user's longer note for the bookmark
     */
    var note: String = "",

    /**
     * A string representation of the created date
     */
    var date: String = "",

    /**
     * A long version of the position
     */
    var position: Long? = null,

    /**
     * The path to the book for matching
     */
    var path: String = "",

    /**
     * The path to the chapter for matching
     */
    var chapterPath: String = "") :
    ItemRow(), Serializable {

    /**
     * If the title is blank, fill it with the current weekday and time
     */
    fun fixTitleEmpty() {
        // isBlank means a title of only spaces is replaced as well.
        if (title.isBlank()) {
            val weekdayFormat = SimpleDateFormat("EEEE")
            val timeFormat = SimpleDateFormat("HH:mm")
            // The result reads like "Monday at 14:05". The weekday name follows the default locale
            // and the time follows the default time zone.
            title = weekdayFormat.format(Date()) + " at " + timeFormat.format(Date())
        }
    }

    /**
     * Only id and title are shown. The note, paths and position are left out, unlike the generated
     * data class form.
     */
    override fun toString(): String {
        return "[Bookmark ID($id) title($title)]"
    }
}
