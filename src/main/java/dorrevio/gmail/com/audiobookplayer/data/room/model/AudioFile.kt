/*
 * Room row for one audio file of a book, kept in audioFiles, where two instances are equal exactly
 * when their filePath matches.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay

@Entity(tableName = "audioFiles")
data class AudioFile(@PrimaryKey var id: Int? = null,
                     var filePath: String,
                     var fileExists: Boolean = true,
                     var bookPath: String,
                     var label: String,
                     var coverPath: String? = null,
                     var statTotalMillis: Long? = null
): AudioFileBase() {
    /**
     * Room does not store these two flags, so every loaded row starts with false.
     */
    @Ignore var disabled = false
    @Ignore var isPlaying = false

    /**
     * id, label and the flags are ignored, so sets treat rows sharing a path as one file.
     */
    override fun equals(other: Any?): Boolean {
        return filePath == (other as? AudioFile)?.filePath
    }

    override fun hashCode() = filePath.hashCode()

    val formattedDuration: String
        get() = TimeDisplay.getFormattedDuration(statTotalMillis)
}
