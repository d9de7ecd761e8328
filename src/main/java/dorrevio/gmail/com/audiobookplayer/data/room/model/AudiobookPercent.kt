/*
 * Room table row holding a percent for each book file path, starting at zero.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "audiobookPercent")
data class AudiobookPercent(
    @PrimaryKey
    var bookFilePath: String,
    var percent: Int = 0
)
