/*
 * Passes reads, inserts and deletes of source entries straight to the source DAO of the injected
 * database, with no caching or threading of its own.
 */
package dorrevio.gmail.com.audiobookplayer.data.repository

import androidx.lifecycle.LiveData
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import dorrevio.gmail.com.audiobookplayer.data.room.source.SourceDao
import javax.inject.Inject

/**
 * Repository for [Source] entries, backed by the [SourceDao].
 */
class RepositorySource @Inject constructor(private val db: StorytellerDatabase) {
    /**
     * Fetched once at construction, so every call below goes through this same DAO.
     */
    private val dao = db.sourceDao()

    fun insert(source: Source) {
        dao.insert(source)
    }

    fun getSources(): List<Source> {
        return dao.getSources()
    }

    /**
     * Hands back the DAO's LiveData as is, unlike getSources, which returns a single list.
     */
    fun getSourcesLive(): LiveData<List<Source>> {
        return dao.getSourcesLive()
    }

    fun delete(source: Source) {
        return dao.delete(source)
    }
}
