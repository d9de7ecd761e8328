/*
 * Reads and writes the audio files of audiobooks, each linked to its book by bookPath.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

@Dao
interface AudioFileDao {
    @Delete
    fun delete(af: AudioFile)

    /**
     * Returns null when no row has this path.
     */
    @Query("SELECT * from audioFiles WHERE filePath = :path")
    fun getAudioFile(path: String): AudioFile?

    @Query("SELECT * from audioFiles WHERE bookPath = :bookPath;")
    fun getAudioFiles(bookPath: String): List<AudioFile>

    /**
     * Skips rows flagged as missing; Room re-emits whenever audioFiles changes.
     */
    @Query("SELECT * from audioFiles WHERE fileExists = 1 AND bookPath = :bookPath;")
    fun getExistingLive(bookPath: String): LiveData<List<AudioFile>>

    /**
     * Fails if a row with the same key already exists.
     */
    @Insert
    fun insert(af: AudioFile)

    @Update
    fun update(af: AudioFile)
}
