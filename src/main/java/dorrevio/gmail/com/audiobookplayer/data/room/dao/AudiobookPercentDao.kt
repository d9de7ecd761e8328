/*
 * Stores each book's completed percent keyed by bookFilePath; insert replaces an existing row, so
 * saving progress again overwrites it.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudiobookPercent

@Dao
interface AudiobookPercentDao {
    @Delete
    fun delete(af: AudioFile)

    /**
     * Null when nothing is saved yet; the library repository shows that as 0.
     */
    @Query("SELECT * FROM audiobookPercent WHERE bookFilePath= :path")
    fun getPercent(path: String): AudiobookPercent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audiobookPercent: AudiobookPercent)
}
