/*
 * Tests bookmarks from the player UI down to the Room database, and two helper classes on their
 * own. The main test opens a two-file book and jumps forward twice, adding a bookmark after each
 * jump. It checks the chapter list, the stored rows and the timeline dots, then renames one
 * bookmark and deletes the other through their screens and dialogs. Private helpers wrap the
 * repeated steps: a jump with a short clock advance, adding through the bookmark button and the
 * toolbar's accept action, opening a row by its label, answering a MaterialDialog, and reading the
 * database on a worker thread. The other two tests check BookmarkChangeDetector and
 * ChapterBookmarkComparator without the player.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import dorrevio.gmail.com.audiobookplayer.ClockedShadowAudioTrack
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.TestApp.currentDestination
import dorrevio.gmail.com.audiobookplayer.TestApp.currentFragment
import dorrevio.gmail.com.audiobookplayer.TestApp.openBook
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Bookmark
import dorrevio.gmail.com.audiobookplayer.data.legacy.model.Chapter
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterBookmarkComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.concurrent.thread

/** Job 5: bookmarks at the current file and position, listed under their chapter and on the timeline, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedShadowAudioTrack::class], instrumentedPackages = ["com.google.android.exoplayer2"])
class BookmarkTest {

    private lateinit var activity: MainActivity
    /**
     * A getter, so each read looks up the chapter list in the current activity view tree.
     */
    private val chapters get() = activity.findViewById<RecyclerView>(R.id.rvChapters)

    @Test
    fun addTwoBookmarksThenEditOneAndDeleteTheOther() {
        TestApp.grantStorage()
        activity = TestApp.start().get()
        val book = activity.openBook("Tale", 30.0, "01.wav", "02.wav")

        jumpForward(); addBookmark("First", "note 1")
        jumpForward(); addBookmark("Second", "")
        // Each bookmark is listed under the file it was taken in, with its position shown as @ and
        // seconds.
        assertEquals(listOf("01", "?h", "First", "@10s", "Second", "@20s", "02", "?h"), TestApp.visibleTexts(chapters))
        // Stored rows are title, position in ms and note joined by spaces, so an empty note leaves
        // a trailing space.
        assertEquals(listOf("First 10000 note 1", "Second 20000 "), stored(File(book, "01.wav")))
        // Bookmark rows differ from chapter rows by having a bookmark label view.
        val bookmarkRows = rows().filter { it.findViewById<View>(R.id.tvBookmarkLabel) != null }
        TestApp.advanceUntil(2000, "the bookmark dots on the timeline") {
            // Each dot must sit at the vertical middle of its bookmark's row, in the same order;
            // the wait gives the timeline time to redraw after the list changes.
            bookmarkDots() == bookmarkRows.map { (it.top + it.bottom) / 2f }
        }

        openBookmark("First")
        val title = activity.findViewById<EditText>(R.id.etTitle)
        // The edit screen fills its fields later, so the stored title is awaited before it is
        // overwritten.
        TestApp.advanceUntil(2000, "the stored title") { title.text.toString() == "First" }
        title.setText("Intro")
        menu(R.id.action_accept)
        TestApp.advanceUntil(2000, "the saved title") { "Intro" in TestApp.visibleTexts(chapters) }

        val position = activity.mediaPlayer.position
        (activity.findViewById<View>(R.id.rippleJumpBack) as ViewGroup).getChildAt(0).performClick()
        // Two forward jumps left the player at 20 s, and one back jump brings it to 10 s, away
        // from the Second bookmark.
        TestApp.advanceUntil(1000, "the jump back") { position.value == 10_000L }
        openBookmark("Second")
        activity.findViewById<View>(R.id.btnPlay).performClick()
        // Pressing play on the edit screen moves the player to the bookmark, so the position
        // reaches its 20 s.
        TestApp.advanceUntil(2000, "the jump to the bookmark") { position.value >= 20_000L }
        activity.findViewById<EditText>(R.id.etNotes).setText("unsaved")
        shadowOf(activity).clickMenuItem(android.R.id.home)
        // The unsaved note makes the home button raise the exit question, checked by its text
        // before the negative button is pressed.
        answer(R.string.bookmark_exit_dialog_question, WhichButton.NEGATIVE)
        menu(R.id.action_delete)
        answer(R.string.bookmark_delete_dialog_question, WhichButton.POSITIVE)
        TestApp.advanceUntil(2000, "the deleted bookmark gone") { "Second" !in TestApp.visibleTexts(chapters) }
        // After the delete the app is back on the library, and only the renamed bookmark remains
        // stored for the first file.
        assertEquals(R.id.libraryFragment, activity.currentDestination())
        assertEquals(listOf("Intro 10000 note 1"), stored(File(book, "01.wav")))
    }

    @Test
    fun changeDetectorAnswersChangedOnceEitherFieldIsEdited() {
        val context = Robolectric.buildActivity(android.app.Activity::class.java).get()
        val title = EditText(context).apply { setText("stored") }
        val notes = EditText(context)
        val detector = BookmarkChangeDetector(notes, title)
        // The detector is built after the title was set, so that text is its starting point.
        assertFalse(detector.changed)   // the stored text was put in before: no change
        title.append("!")
        title.setText("stored")
        assertTrue(detector.changed)    // stays changed, even when typed back
        val other = BookmarkChangeDetector(notes, title)
        notes.setText("n")
        // A second detector on the same fields reports changed once only the notes are edited.
        assertTrue(other.changed)       // the notes count as well
    }

    /** The heights of the bookmark dots the timeline draws (Robolectric's canvas records its circles). */
    /** The older row types order as the chapter list does: each chapter, then its bookmarks by position. */
    @Test
    fun chapterAndBookmarkRowsSortInListOrder() {
        val rows = listOf(Bookmark(position = 5000, chapterPath = "b/1"), Chapter(path = "b/2"), Chapter(path = "b/1"), Bookmark(position = 1000, chapterPath = "b/1"))
        // Expected order: chapter b/1, then its bookmarks by position (1000, then 5000), then
        // chapter b/2.
        assertEquals(listOf(rows[2], rows[3], rows[0], rows[1]), rows.sortedWith(ChapterBookmarkComparator))
    }

    private fun bookmarkDots(): List<Float> {
        // The bitmap only gives the canvas a size; the dots are read back from the shadow canvas's
        // record of drawn circles, not from pixels.
        val canvas = Canvas(Bitmap.createBitmap(50, 2000, Bitmap.Config.ARGB_8888))
        activity.findViewById<View>(R.id.vTimeline).draw(canvas)
        // Only circles with the bookmark-dot radius are kept, so circles of any other radius are
        // ignored.
        val radius = activity.resources.getDimension(R.dimen.timeline_point_bookmark_width) / 2
        return (0 until shadowOf(canvas).circlePaintHistoryCount).map { shadowOf(canvas).getDrawnCircle(it) }
            .filter { it.radius == radius }.map { it.centerY }
    }

    /**
     * Returns only the rows the RecyclerView currently has as child views.
     */
    private fun rows(): List<View> = (0 until chapters.childCount).map { chapters.getChildAt(it) }

    private fun jumpForward() {
        (activity.findViewById<View>(R.id.rippleJumpForward) as ViewGroup).getChildAt(0).performClick()
        // Lets 300 ms pass so the jump has taken effect before the next step reads the position.
        TestApp.advance(300)
    }

    private fun addBookmark(title: String, notes: String) {
        activity.findViewById<View>(R.id.clBookmark).performClick()
        TestApp.idle()
        // The bookmark button must have navigated to the add destination.
        assertEquals(R.id.bookmarkFragmentAdd, activity.currentDestination())
        activity.findViewById<EditText>(R.id.etTitle).setText(title)
        activity.findViewById<EditText>(R.id.etNotes).setText(notes)
        menu(R.id.action_accept)
        // Saving shows up later, so the wait ends when the new title appears in the chapter list.
        TestApp.advanceUntil(2000, "bookmark $title listed") { title in TestApp.visibleTexts(chapters) }
    }

    private fun openBookmark(title: String) {
        // Chapter rows have no label view and give null, so only a bookmark row with this title
        // can match.
        rows().first { it.findViewById<TextView>(R.id.tvBookmarkLabel)?.text == title }.performClick()
        TestApp.idle()
        assertEquals(R.id.bookmarkFragmentEdit, activity.currentDestination())
    }

    /**
     * Checks that the newest dialog asks the expected question before it presses the given button.
     */
    private fun answer(question: Int, button: WhichButton) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(activity.getString(question) in TestApp.visibleTexts(dialog.window!!.decorView))
        dialog.getActionButton(button).performClick()
        TestApp.idle()
    }

    private fun menu(id: Int) {
        // Runs the toolbar menu action directly by its id, then lets the main looper run the work
        // it posts.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        TestApp.idle()
    }

    /** The bookmarks the database holds for [file] (Room reads off the main thread). */
    private fun stored(file: File): List<String> {
        // The DAO is reached through the library fragment's adapter, so the library must be the
        // current fragment when this is called.
        val dao = (activity.currentFragment() as dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment)
            .libraryAdapter.db.bookmarkDao()
        var rows = listOf<String>()
        // join() waits for the worker thread, so rows is filled in before it is returned.
        thread { rows = dao.getBookmarks(file.path).map { "${it.title} ${it.audioFilePosition} ${it.note}" } }.join()
        return rows
    }
}
