/*
 * Room row for one audiobook in roomAudiobooks, holding its current file and position, its cover
 * and its progress stats, with identity resting on filePath alone.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "roomAudiobooks")
data class Audiobook(@PrimaryKey var id: Int? = null,
                     var filePath: String,
                     var fileExists: Boolean = true,
                     var currentAudioFilePath: String? = null,
                     var currentAudioFilePosition: Long = 0,
                     var label: String,
                     var coverPath: String? = null,
                     var statCompletedPercent: Int = 0,
                     var statRemainingSeconds: Long? = null,
                     var statTotalSeconds: Long? = null) {
    /**
     * Held in memory only; Room leaves both out of the table.
     */
    @Ignore var disabled = false
    @Ignore var isPlaying = false

    /**
     * Rows with equal filePath are equal even when id or stats differ, in line with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return filePath == (other as? Audiobook)?.filePath
    }

    override fun hashCode() = filePath.hashCode()

    /**
     * Shows only the label, so two different books with one label print alike.
     */
    override fun toString(): String {
        return "[AB $label]"
    }
}
