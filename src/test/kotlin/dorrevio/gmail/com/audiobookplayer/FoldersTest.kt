/*
 * Covers the folders page and the folder picker through MainActivity, and the file rules behind
 * the picker's counts. The first test writes WAV files under Books and opens the folders page from
 * the drawer. It adds Books with the toolbar's add action, moves into the folder and back up,
 * accepts, and then removes the saved source, checking the destination, the shown texts and the
 * SourceViewModel's list along the way. The helpers texts, menuAction and row read and tap the
 * screen; menuAction also idles the main looper. The second test calls FileRecognition and
 * SupportedFilesCounter directly on a small tree.
 */
package dorrevio.gmail.com.audiobookplayer

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import dorrevio.gmail.com.audiobookplayer.TestApp.currentDestination
import dorrevio.gmail.com.audiobookplayer.TestApp.currentFragment
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.FolderFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter.FolderPickerAdapter
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter.SupportedFilesCounter
import dorrevio.gmail.com.audiobookplayer.util.FileRecognition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 2: the folders page and the folder picker. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {

    private fun MainActivity.texts() = TestApp.visibleTexts(window.decorView)

    /**
     * Performs the toolbar menu item, then idles so the navigation or dialog it starts has
     * happened.
     */
    private fun MainActivity.menuAction(id: Int) =
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0).also { TestApp.idle() }

    /** The shown row of the list [listId] whose texts include [label]. */
    private fun MainActivity.row(label: String, listId: Int = R.id.rvFolders): View {
        // first throws when no shown row includes [label].
        val list = findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { label in TestApp.visibleTexts(it) }
    }

    @Test
    fun aFolderPickedInThePickerIsListedAndCanBeRemoved() {
        val root = Environment.getExternalStorageDirectory()
        val books = File(root, "Books")
        // Alpha holds two WAVs and Beta one, and notes.txt is not audio, so Books counts 3 audio
        // files.
        TestApp.writeWav(File(books, "Alpha/1.wav"), 0.1)
        TestApp.writeWav(File(books, "Alpha/2.wav"), 0.1)
        TestApp.writeWav(File(books, "Beta/1.wav"), 0.1)
        File(books, "notes.txt").writeText("not audio")
        TestApp.grantStorage()
        val activity = TestApp.start().get()

        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.folderFragment, 0)
        TestApp.idle()
        assertEquals(R.id.folderFragment, activity.currentDestination())
        // The empty-folders view is shown while there is no source.
        assertTrue(activity.findViewById<View>(R.id.bb1NoFolders).isShown)

        // "+" opens the picker on the phone storage; the folder shows its count of audio files
        activity.menuAction(R.id.action_add)
        assertEquals(R.id.pickerFragment, activity.currentDestination())
        // The storage strip shows only "Phone".
        assertEquals(listOf("Phone"), TestApp.visibleTexts(activity.findViewById(R.id.llStorage)))
        TestApp.advanceUntil(5000, "count for Books") { "3 audio files" in TestApp.visibleTexts(activity.row("Books")) }

        // entering it shows its folders, its files and the path bar; the path bar's up returns
        activity.row("Books").performClick()
        TestApp.advanceUntil(5000, "counts in Books") {
            // Alpha shows 2 and Beta 1 audio files; notes.txt is listed with the label "File".
            activity.texts().containsAll(listOf("2 audio files", "1 audio files", "notes.txt", "File"))
        }
        val path = activity.findViewById<ViewGroup>(R.id.flPath)
        // The last text of the path bar is the folder now shown.
        assertEquals("Books", TestApp.visibleTexts(path).last())
        activity.findViewById<View>(R.id.clUp).performClick()
        TestApp.idle()
        // Going up returns to the storage root, labelled Phone.
        assertEquals("Phone", activity.findViewById<android.widget.TextView>(R.id.tvFolderCurrent).text)
        // counts of a folder left before they arrive change nothing in the folder shown now
        val picker = activity.findViewById<RecyclerView>(R.id.rvFolders).adapter as FolderPickerAdapter
        // Shows Books in the picker, which starts the counts for Alpha and Beta.
        picker.setFile(books)
        // The counts come in off the main thread, so the test polls in real time until both exist.
        while (listOf("Alpha", "Beta").any { picker.fileCounter.getCount(File(books, it)) == null }) Thread.sleep(10)
        Thread.sleep(200)
        // Switching back to the root before the main looper runs the pending updates. The idle
        // that follows must leave the root's row count as it is.
        picker.setFile(root)
        val rows = picker.itemCount
        TestApp.idle()
        assertEquals(rows, picker.itemCount)
        // Enters Books again, so Books is the folder the accept action saves.
        activity.row("Books").performClick()
        TestApp.idle()

        activity.menuAction(R.id.action_info)
        // The info action opens a dialog that explains adding a folder.
        assertTrue("Adding a folder" in TestApp.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()

        // accept saves the folder as a source and returns to the folders page, which lists it with its size
        activity.menuAction(R.id.action_accept)
        assertEquals(R.id.folderFragment, activity.currentDestination())
        // Three WAVs of 1644 bytes each (44-byte header plus 800 frames of 2 bytes) make 4932
        // bytes, which is 4.8 only in 1024-byte units. The 9-byte notes.txt does not change that
        // figure.
        TestApp.advanceUntil(5000, "the saved folder") { activity.texts().containsAll(listOf(books.path, "4.8 KB")) }
        val folders = activity.currentFragment() as FolderFragment
        // The saved source list holds exactly the Books path.
        assertEquals(listOf(books.path), folders.sourceViewModel!!.sources.value!!.map { it.path })
        assertFalse(activity.findViewById<View>(R.id.bb1NoFolders).isShown)

        // removing asks first, then the folder is gone
        activity.row(books.path).findViewById<View>(R.id.btnDelete).performClick()
        // The removal question must show the path and a "Remove" button before anything is
        // removed.
        TestApp.idle()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(TestApp.visibleTexts(ask.window!!.decorView).containsAll(listOf(books.path, "Remove")))
        // The dialog's positive button, found by the material dialogs id.
        ask.findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        // The view model's source list becomes empty once the folder is removed.
        TestApp.advanceUntil(5000, "the folder removed") { folders.sourceViewModel!!.sources.value!!.isEmpty() }
        assertTrue(activity.findViewById<View>(R.id.bb1NoFolders).isShown)
    }

    @Test
    fun audioFilesAreRecognisedByExtensionAndCountedThroughSubfolders() {
        // Matching by extension ignores case, because "MP3" is accepted.
        assertTrue(FileRecognition.musicFilter.accept(File("a/Chapter 1.MP3")))
        assertTrue(FileRecognition.musicFilter.accept(File("b.m4b")))
        assertFalse(FileRecognition.musicFilter.accept(File("cover.jpg")))
        assertTrue(FileRecognition.imageFilter.accept(File("Cover.JPG")))
        assertFalse(FileRecognition.imageFilter.accept(File("b.m4b")))

        val root = File(Environment.getExternalStorageDirectory(), "Count")
        // The counter goes through subfolders (a/deep/2.wav counts), and the total of 2 also shows
        // that the file under WhatsApp is not counted.
        TestApp.writeWav(File(root, "a/1.wav"), 0.01)
        TestApp.writeWav(File(root, "a/deep/2.wav"), 0.01)
        TestApp.writeWav(File(root, "WhatsApp/3.wav"), 0.01)
        // cover.jpg is not audio and does not count.
        File(root, "a/cover.jpg").writeText("")
        File(root, "empty").mkdirs()
        assertEquals(2, SupportedFilesCounter.getSupportedFilesCount(root))
        assertEquals(0, SupportedFilesCounter.getSupportedFilesCount(File(root, "empty")))
        // A null folder counts 0 and does not throw.
        assertEquals(0, SupportedFilesCounter.getSupportedFilesCount(null))
    }
}
