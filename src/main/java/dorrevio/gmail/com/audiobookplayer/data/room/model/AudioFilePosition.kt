/*
 * Room row holding, per book path, the audio file reached and the position in it; with
 * bookFilePath as key there is at most one row per book.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "audioFilePositions")
data class AudioFilePosition(
        @PrimaryKey var bookFilePath: String,
        var filePath: String,
        var filePosition: Long
): AudioFilePositionBase() {
    override fun toString(): String {
        return "AudioFilePosition[ pos = $filePosition | file = $filePath | book = $bookFilePath ]"
    }
}
