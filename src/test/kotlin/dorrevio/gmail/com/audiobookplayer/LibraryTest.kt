/*
 * Checks that the library lists each entry under a source folder as a book, in natural order and
 * with its cover, and that a tap makes a book current. The first test writes two folder books and
 * a single WAV, saves the source off the main thread and refreshes as the picker does. It then
 * waits in turn for three rows, the cover of Book 2, the stored current-book path and the expanded
 * player sheet. The second test sorts Audiobook and AudioFile lists with AlphanumComparator alone.
 */
package dorrevio.gmail.com.audiobookplayer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import dorrevio.gmail.com.audiobookplayer.TestApp.currentFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import dorrevio.gmail.com.audiobookplayer.util.AlphanumComparator
import dorrevio.gmail.com.audiobookplayer.util.config.PrefKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.concurrent.thread

/** Job 3: every entry under a source folder is a book in the library; a tap makes it current. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest {

    @Test
    fun listsTheBooksOfASourceAndATapMakesOneCurrent() {
        TestApp.grantStorage()
        val source = File(Environment.getExternalStorageDirectory(), "Books")
        TestApp.writeWav(File(source, "Book 10/01.wav"), 0.5)
        TestApp.writeWav(File(source, "Book 2/01.wav"), 0.5)
        // An 8 by 8 PNG in Book 2's folder, so that book has a cover.
        File(source, "Book 2/cover.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // A loose audio file directly in the source is a book of its own.
        TestApp.writeWav(File(source, "Single.wav"), 0.5)

        val activity = TestApp.start().get()
        val library = activity.currentFragment() as LibraryFragment
        // as the folder picker saves a folder: the source, then a refresh
        thread { library.libraryAdapter.db.sourceDao().insert(Source(source.path)) }.join()
        library.audiobookRefresher.refresh()

        val rv = library.view!!.findViewById<RecyclerView>(R.id.rv)
        // The lambda reads the shown rows again on each call, so the wait below sees new rows.
        val labels = { (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvBookLabel).text.toString() } }
        TestApp.advanceUntil(5000, "three books") { labels().size == 3 }
        // Natural order puts Book 2 before Book 10, where plain string order would put Book 10
        // first; Single comes last.
        assertEquals(listOf("Book 2", "Book 10", "Single"), labels())
        // Row 0 is Book 2, the book with the cover.
        val cover = rv.getChildAt(0).findViewById<ImageView>(R.id.ivCover)
        TestApp.advanceUntil(5000, "the cover of Book 2") { cover.drawable is BitmapDrawable }

        // Row 1 is Book 10.
        rv.getChildAt(1).performClick()
        TestApp.idle()
        // The current book is set once the main looper idles after the tap.
        assertEquals(File(source, "Book 10").path, library.repositoryAudiobookCurrent.value?.filePath)
        val prefs = PreferenceManager.getDefaultSharedPreferences(TestApp.app)
        // The stored path may come later than the in-memory value, so the test waits for it.
        TestApp.advanceUntil(5000, "the current book stored") {
            prefs.getString(PrefKeys.CURRENT_AUDIOBOOK_PATH, null) == File(source, "Book 10").path }
        // the player sheet opens (its slide advances in computeScroll, which drawing calls on a device)
        val sheet = activity.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        TestApp.advanceUntil(5000, "the player sheet") { sheet.computeScroll(); sheet.panelState == PanelState.EXPANDED }
    }

    @Test
    fun naturalOrderComparesNumbersByValue() {
        // Part 1 sorts before Part 1b (same number, shorter text first), and Part 9 before Part 10
        // by value.
        val books = listOf("Part 10", "Part 9", "Part 1b", "Part 1").map { Audiobook(filePath = it, label = it) }
        assertEquals(listOf("Part 1", "Part 1b", "Part 9", "Part 10"),
            books.sortedWith(AlphanumComparator()).map { it.label })
        // The chapters sort by number value too: 1, 2, 11 instead of 1, 11, 2.
        val files = listOf("Chapter 2.mp3", "Chapter 11.mp3", "Chapter 1.mp3").map { AudioFile(filePath = it, bookPath = "", label = it) }
        assertEquals(listOf("Chapter 1.mp3", "Chapter 2.mp3", "Chapter 11.mp3"),
            files.sortedWith(AlphanumComparator()).map { it.label })
    }
}
