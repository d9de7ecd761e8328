/*
 * Gives Room access to the sources table. Both queries return every row: one returns them once,
 * and one returns them as LiveData. Inserting a row with an existing path replaces that row.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.source

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SourceDao {

    @Query("SELECT * from sources")
    fun getSources(): List<Source>

    @Query("SELECT * from sources")
    fun getSourcesLive(): LiveData<List<Source>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(source: Source)

    @Delete
    fun delete(source: Source)
}
