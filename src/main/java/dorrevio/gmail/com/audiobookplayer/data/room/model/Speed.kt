/*
 * Room table row holding a playback speed, keyed by book file path.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Speed")
data class Speed (
    @PrimaryKey
    var bookFilePath: String,
    var speed: Float
)
