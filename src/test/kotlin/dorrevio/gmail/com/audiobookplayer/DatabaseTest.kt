/*
 * Checks the app's Room database in two ways: it builds an old version 5 SQLite file by hand and
 * lets the app migrate it, and it exercises each DAO on a new database. The migration test writes
 * folder, audiobook and bookmark rows at the path the app opens for DbContract.DATABASE_NAME
 * before MainActivity starts, so the app's own first open meets the old schema. It then checks the
 * folders page on screen and reads the carried-over rows through a database from AppModule. Every
 * DAO call runs inside offMain, and each test closes its database at the end.
 */
package dorrevio.gmail.com.audiobookplayer

import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import com.google.android.material.navigation.NavigationView
import dorrevio.gmail.com.audiobookplayer.android.application.AppModule
import dorrevio.gmail.com.audiobookplayer.data.legacy.sql.DbContract
import dorrevio.gmail.com.audiobookplayer.data.legacy.sql.DbContract.AudioBookFolders
import dorrevio.gmail.com.audiobookplayer.data.legacy.sql.DbContract.AudioBooks
import dorrevio.gmail.com.audiobookplayer.data.legacy.sql.DbContract.Bookmarks
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFilePosition
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudiobookPercent
import dorrevio.gmail.com.audiobookplayer.data.room.model.Speed
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.Bookmark
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Job 12: the Room database, fresh and migrated from the older version 5. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /** Room refuses queries on the main thread, which is the test's thread. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Test
    fun aVersion5DatabaseIsMigratedAndTheAppShowsItsFolders() {
        // The two folders are created on disk and stored as rows; their paths are the texts the
        // folders page must show later.
        val folders = listOf("Books", "Lectures").map { File(Environment.getExternalStorageDirectory(), it).apply { mkdirs() }.path }
        val chapter = folders[0] + "/Moby Dick/01.mp3"
        // getDatabasePath gives the file the app opens under this name. Its parent directory is
        // created first because it may not exist yet in a new test.
        val file = TestApp.app.getDatabasePath(DbContract.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        // use closes this handle before the app opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE ${AudioBookFolders.TABLE_NAME} (${AudioBookFolders.COLUMN_ID} INTEGER PRIMARY KEY AUTOINCREMENT, ${AudioBookFolders.COLUMN_PATH} TEXT)")
            // Column order matters: the unnamed-column INSERT below fills path, current chapter,
            // position and speed in this order.
            db.execSQL("CREATE TABLE ${AudioBooks.TABLE_NAME} (${AudioBooks.COLUMN_ID} INTEGER PRIMARY KEY AUTOINCREMENT, ${AudioBooks.COLUMN_PATH} TEXT, " +
                "${AudioBooks.COLUMN_CURRENT_CHAPTER_PATH} TEXT, ${AudioBooks.COLUMN_CURRENT_POSITION} INTEGER, ${AudioBooks.COLUMN_SPEED} REAL)")
            // The date column comes before title and note here, while the Bookmark constructor in
            // the assertion takes the date last.
            db.execSQL("CREATE TABLE ${Bookmarks.TABLE_NAME} (${Bookmarks.COLUMN_ID} INTEGER PRIMARY KEY AUTOINCREMENT, ${Bookmarks.COLUMN_PATH} TEXT, " +
                "${Bookmarks.COLUMN_CHAPTER_PATH} TEXT, ${Bookmarks.COLUMN_POSITION} INTEGER, ${Bookmarks.COLUMN_DATE} TEXT, " +
                "${Bookmarks.COLUMN_TITLE} TEXT, ${Bookmarks.COLUMN_NOTE} TEXT)")
            folders.forEach { db.execSQL("INSERT INTO ${AudioBookFolders.TABLE_NAME} (${AudioBookFolders.COLUMN_PATH}) VALUES (?)", arrayOf(it)) }
            // NULL lets SQLite assign id 1. The book stands at 5000 in its first chapter at speed
            // 1.5.
            db.execSQL("INSERT INTO ${AudioBooks.TABLE_NAME} VALUES (NULL, ?, ?, ?, ?)", arrayOf(folders[0] + "/Moby Dick", chapter, 5000, 1.5))
            // Each array is spread after the book and chapter paths as position, date, title and
            // note. The second bookmark has an empty note, so an empty value also goes through the
            // migration.
            listOf(arrayOf(1000, "2019-01-02", "Call me Ishmael", "opening"), arrayOf(90000, "2019-01-03", "The whale", ""))
                .forEach { db.execSQL("INSERT INTO ${Bookmarks.TABLE_NAME} VALUES (NULL, ?, ?, ?, ?, ?, ?)", arrayOf(folders[0] + "/Moby Dick", chapter, *it)) }
            // Setting the user version to 5 marks the file as the old schema, so opening it needs
            // a migration from 5.
            db.version = 5
        }

        // the app, started with it, migrates it and shows its folders
        TestApp.grantStorage()
        // start() builds MainActivity from the launcher intent, sets it up and idles the main
        // looper.
        val activity = TestApp.start().get()
        // Selects the folders destination from the drawer, as a tap does.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.folderFragment, 0)
        // Polls for up to 5000 ms of looper time until both folder paths are shown.
        TestApp.advanceUntil(5000, "the migrated folders") { TestApp.visibleTexts(activity.window.decorView).containsAll(folders) }

        // A second database object on the same file, which the app has already migrated.
        val db = AppModule().provideStorytellerDatabase()
        offMain {
            // The list is sorted because the DAO's order is not asserted; "Books" sorts before
            // "Lectures", which matches the order of folders.
            assertEquals(folders, db.sourceDao().getSources().map { it.path }.sorted())
            // The ids 1 and 2 and every field are expected unchanged. Title and note come before
            // the date in this constructor, so the migration has to map by column and not by
            // position.
            assertEquals(listOf(Bookmark(1, folders[0] + "/Moby Dick", chapter, 1000, "Call me Ishmael", "opening", "2019-01-02"),
                Bookmark(2, folders[0] + "/Moby Dick", chapter, 90000, "The whale", "", "2019-01-03")),
                db.bookmarkDao().getBookmarks(chapter))
            // new bookmarks take ids above the carried-over ones
            db.bookmarkDao().insert(Bookmark(title = "new"))
            // The new row gets id 3 because the carried-over ids 1 and 2 stay taken.
            assertEquals("new", db.bookmarkDao().get(3)!!.title)
        }
        db.close()
    }

    @Test
    fun aFreshDatabaseOpensAndEveryDaoReadsAndWrites() {
        // No file is written first in this test, so the database is created at the current schema.
        val db = AppModule().provideStorytellerDatabase()
        val book = "/books/Moby Dick"
        val chapter = "$book/01.mp3"
        offMain {
            // Each DAO is checked with one insert and one read.
            db.sourceDao().insert(Source("/books"))
            // The read-back list must equal a newly built Source, so this asserts that sources
            // compare by their values.
            assertEquals(listOf(Source("/books")), db.sourceDao().getSources())
            db.audiobookDao().insert(Audiobook(filePath = book, label = "Moby Dick"))
            assertEquals("Moby Dick", db.audiobookDao().get(book)!!.label)
            // a stored row (with its id) and a rescanned copy (without one) are one key in hashed sets
            assertTrue(hashSetOf(db.audiobookDao().get(book)!!).contains(Audiobook(filePath = book, label = "Moby Dick")))
            // Stores 40 as the book's percent.
            db.audiobookPercentDao().insert(AudiobookPercent(book, 40))
            assertEquals(40, db.audiobookPercentDao().getPercent(book)!!.percent)
            db.audioFileDao().insert(AudioFile(filePath = chapter, bookPath = book, label = "01"))
            assertEquals(listOf("01"), db.audioFileDao().getAudioFiles(book).map { it.label })
            assertTrue(HashSet(db.audioFileDao().getAudioFiles(book)).contains(AudioFile(filePath = chapter, bookPath = book, label = "01")))
            db.audioFilePositionsDao().insert(AudioFilePosition(book, chapter, 1234))
            // The position is read back as a Long, so the expected value is 1234L.
            assertEquals(1234L, db.audioFilePositionsDao().get(book)!!.filePosition)
            db.bookmarkDao().insert(Bookmark(bookPath = book, audioFilePath = chapter, audioFilePosition = 99, title = "t"))
            assertEquals(listOf("t"), db.bookmarkDao().getBookmarks(chapter).map { it.title })
            // Stores a speed of 1.5.
            db.speedDao().insert(Speed(book, 1.5f))
            assertEquals(1.5f, db.speedDao().get(book)!!.speed)
        }
        db.close()
    }
}
