/*
 * Keeps a playback speed per book; insert overwrites the previous row with the same key.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dorrevio.gmail.com.audiobookplayer.data.room.model.Speed

@Dao
interface SpeedDao {
    /**
     * Null when the book has no saved speed.
     */
    @Query("SELECT * from Speed WHERE bookFilePath = :bookPath LIMIT 1;")
    fun get(bookPath: String): Speed?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(speed: Speed)
}
