/*
 * Names the database file, its schema version, and the table and column names for audiobook
 * folders, audiobooks and bookmarks as compile-time constants. Code that builds queries refers to
 * these names, so renaming a constant changes the schema that code expects.
 */
package dorrevio.gmail.com.audiobookplayer.data.legacy.sql

import android.provider.BaseColumns

/**
 * DATABASE_VERSION is the number to raise whenever the tables or columns below change.
 */
object DbContract {

    // If you change the database schema, you must increment the database version.
    const val DATABASE_VERSION = 6
    const val DATABASE_NAME = "AudioBookPlayer.db"

    /* Inner class that defines the table contents */
    class AudioBookFolders : BaseColumns {
        companion object {
            const val TABLE_NAME = "audioBookFolders"
            const val COLUMN_ID = "id"
            const val COLUMN_PATH = "path"
        }
    }


    /**
     * Besides the book path, an audiobook row stores its current chapter path, position and speed.
     */
    class AudioBooks : BaseColumns {
        companion object {
            const val TABLE_NAME = "audioBooks"
            const val COLUMN_ID = "id"
            const val COLUMN_PATH = "path"
            const val COLUMN_CURRENT_CHAPTER_PATH = "chapterPath"
            const val COLUMN_CURRENT_POSITION = "position"
            const val COLUMN_SPEED = "speed"
        }
    }

    /**
     * Each bookmark ties a book path to a chapter path and position, with an added date, title and
     * note.
     */
    class Bookmarks : BaseColumns {
        companion object {
            const val TABLE_NAME = "bookmarks"
            const val COLUMN_ID = "id"
            const val COLUMN_PATH = "path"
            const val COLUMN_CHAPTER_PATH = "chapterPath"
            const val COLUMN_POSITION = "position"
            const val COLUMN_DATE = "added"
            const val COLUMN_TITLE= "title"
            const val COLUMN_NOTE= "note"

        }
    }

}
