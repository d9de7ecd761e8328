/*
 * Migrates the database from schema 5 to 6: it creates the version-6 tables, copies bookmarks and
 * folder paths out of the old tables under new column names, then drops those old tables. The
 * order matters because each copy reads a table that a later statement removes.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class MIGRATION_5_6 : Migration(5, 6) {
    /**
     * @param database The database used for migration
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        Timber.e("Running migration from 5 to 6")

        // Create new tables
        database.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `roomAudiobooks` (`id` INTEGER, `filePath` TEXT NOT NULL, `fileExists` INTEGER NOT NULL, `currentAudioFilePath` TEXT, `currentAudioFilePosition` INTEGER NOT NULL, `label` TEXT NOT NULL, `coverPath` TEXT, `statCompletedPercent` INTEGER NOT NULL, `statRemainingSeconds` INTEGER, `statTotalSeconds` INTEGER, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `audiobookPercent` (`bookFilePath` TEXT NOT NULL, `percent` INTEGER NOT NULL, PRIMARY KEY(`bookFilePath`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `audioFiles` (`id` INTEGER, `filePath` TEXT NOT NULL, `fileExists` INTEGER NOT NULL, `bookPath` TEXT NOT NULL, `label` TEXT NOT NULL, `coverPath` TEXT, `statTotalMillis` INTEGER, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `audioFilePositions` (`bookFilePath` TEXT NOT NULL, `filePath` TEXT NOT NULL, `filePosition` INTEGER NOT NULL, PRIMARY KEY(`bookFilePath`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `roomBookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookPath` TEXT, `audioFilePath` TEXT, `audioFilePosition` INTEGER, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `added` TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `Speed` (`bookFilePath` TEXT NOT NULL, `speed` REAL NOT NULL, PRIMARY KEY(`bookFilePath`))")

        // Each bookmark keeps its id, and path, chapterPath and position become bookPath,
        // audioFilePath and audioFilePosition.
        database.execSQL("INSERT INTO roomBookmarks (id, bookPath, audioFilePath, audioFilePosition, title, note, added) SELECT id, path, chapterPath, position, title, note, added FROM bookmarks")
        // path is the key of sources, so a repeated folder path would make this insert fail.
        database.execSQL("INSERT INTO sources (path) SELECT path FROM audioBookFolders")

        // Drops come last, after the inserts have read the old rows.
        database.execSQL("DROP TABLE audioBookFolders;")
        database.execSQL("DROP TABLE audioBooks;")
        database.execSQL("DROP TABLE bookmarks;")
    }
}
