/*
 * Stores one saved playback position per book, looked up by bookFilePath; insert replaces any row
 * with the same key.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePosition

@Dao
interface AudioFilePositionDao {
    @Delete
    fun delete(af: AudioFilePosition)

    @Query("SELECT * from audioFilePositions WHERE bookFilePath = :bookPath")
    fun get(bookPath: String): AudioFilePosition?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(af: AudioFilePosition)

    /**
     * Changes nothing when no row has this key.
     */
    @Update
    fun update(af: AudioFilePosition)
}
