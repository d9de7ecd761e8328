/*
 * Accesses the roomAudiobooks table, with single lookups by filePath.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

@Dao
interface AudiobookDao {
    @Delete
    fun delete(book: Audiobook)

    @Query("SELECT * from roomAudiobooks WHERE filePath = :path")
    fun get(path: String): Audiobook?

    @Query("SELECT * from roomAudiobooks")
    fun getAll(): List<Audiobook>

    /**
     * Feeds the library repository; Room runs it off the main thread and re-emits after each
     * change to roomAudiobooks.
     */
    @Query("SELECT * from roomAudiobooks WHERE fileExists = 1")
    fun getExistingLive(): LiveData<List<Audiobook>>

    /**
     * Fails if the book's key is already taken.
     */
    @Insert
    fun insert(book: Audiobook)

    @Update
    fun update(b: Audiobook)
}
