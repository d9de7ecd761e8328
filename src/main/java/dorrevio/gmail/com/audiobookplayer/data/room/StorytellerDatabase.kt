/*
 * Declares the Room database holding seven tables, from sources and audiobooks to per-book
 * progress, positions, bookmarks and playback speed, and hands out one DAO per table; Room
 * generates the concrete class and every DAO implementation at build time.
 */
package dorrevio.gmail.com.audiobookplayer.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudioFileDao
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudioFilePositionDao
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookDao
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao
import dorrevio.gmail.com.audiobookplayer.data.room.dao.BookmarkDao
import dorrevio.gmail.com.audiobookplayer.data.room.dao.SpeedDao
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePosition
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudiobookPercent
import dorrevio.gmail.com.audiobookplayer.data.room.model.Speed
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import dorrevio.gmail.com.audiobookplayer.data.room.source.SourceDao

/**
 * Any change to these entities needs a higher version, and opening an older database then needs a
 * migration or fallback; exportSchema saves each version's schema as JSON for migration checks.
 */
@Database(
    entities = [Source::class, Audiobook::class, AudiobookPercent::class, AudioFile::class, AudioFilePosition::class, Bookmark::class, Speed::class],
    version = 6,
    exportSchema = true
)
abstract class StorytellerDatabase : RoomDatabase() {
    abstract fun audioFileDao(): AudioFileDao
    abstract fun audioFilePositionsDao(): AudioFilePositionDao
    abstract fun audiobookDao(): AudiobookDao
    /**
     * Used alongside audiobookDao by the library repository to add completion percents.
     */
    abstract fun audiobookPercentDao(): AudiobookPercentDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun sourceDao(): SourceDao
    abstract fun speedDao(): SpeedDao
}
