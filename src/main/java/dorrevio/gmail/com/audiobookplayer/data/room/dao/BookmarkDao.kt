/*
 * Reads and writes the roomBookmarks table, by id, by audio file or as one live list of every
 * bookmark.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark

@Dao
interface BookmarkDao {
    @Delete
    fun delete(bookmark: Bookmark)

    /**
     * Null when no bookmark has this id.
     */
    @Query("SELECT * FROM roomBookmarks WHERE id = :id")
    fun get(id: Int): Bookmark?

    @Query("SELECT * from roomBookmarks")
    fun getBookmarks(): LiveData<List<Bookmark>>

    /**
     * Unlike the parameterless overload, this is a one-off blocking read, not live.
     */
    @Query("SELECT * FROM roomBookmarks WHERE audioFilePath = :audioFilePath")
    fun getBookmarks(audioFilePath: String): List<Bookmark>

    @Insert
    fun insert(bookmark: Bookmark)

    @Update
    fun update(bookmark: Bookmark)
}
