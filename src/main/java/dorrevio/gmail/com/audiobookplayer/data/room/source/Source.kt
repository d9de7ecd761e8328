/*
 * Defines one row of the sources table, keyed by a unique path string.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.source

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sources")
data class Source(
        @PrimaryKey var path: String
)
