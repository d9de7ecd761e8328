/*
 * Tests deleting through the app's storage-access path: books chosen in the library, and the audio
 * file that is playing, are deleted after a confirmation dialog. startWithSource registers a
 * primary storage volume, registers the StorageDocuments provider under the external storage
 * documents authority, starts MainActivity, and saves Books as a source before refreshing the
 * library. The tests then tap rows and click through dialogs with clickText, confirm and
 * chooseChapterOption, which idle the main looper between steps. Deletes reach
 * StorageDocuments.call, which removes real files under the external storage directory, so the
 * tests check the disk as well as the refreshed lists. The third test shows
 * AreYouSureDialogFragment directly to check its wording for each origin and count.
 */
package dorrevio.gmail.com.audiobookplayer

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import dorrevio.gmail.com.audiobookplayer.TestApp.currentFragment
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.PathHolder.Origin
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.AreYouSureDialogFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment
import dorrevio.gmail.com.audiobookplayer.data.room.source.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import kotlin.concurrent.thread

/** Job 11: deleting chosen books, and the playing audio file, after the confirmation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ClockedShadowAudioTrack::class], instrumentedPackages = ["com.google.android.exoplayer2"])
class DeleteTest {
    /**
     * These are getters, so each use reads the external storage directory anew instead of when the
     * test instance is built.
     */
    private val root get() = Environment.getExternalStorageDirectory()
    private val source get() = File(root, "Books")
    /**
     * The tree of document id "primary:", which StorageDocuments maps to the storage root. The
     * first test answers the folder chooser with it, and the second grants it beforehand.
     */
    private val treeUri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:")

    @Test
    fun deletesTheBooksChosenInTheLibraryAfterAskingForAccess() {
        // There are two folder books and a single-file book, so the library shows three rows.
        TestApp.writeWav(File(source, "Book 1/01.wav"), 0.5)
        TestApp.writeWav(File(source, "Book 2/01.wav"), 0.5)
        TestApp.writeWav(File(source, "Book 3.wav"), 0.5)
        val activity = startWithSource()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // Waits until the library shows all three rows.
        TestApp.advanceUntil(5000, "three books") { rv.childCount == 3 }

        // The long click on the first row and the plain click on the second choose Book 1 and Book
        // 2 for deletion.
        rv.getChildAt(0).performLongClick()
        rv.getChildAt(1).performClick()
        TestApp.idle()
        // Clicks the first shown view whose text is exactly "Delete", wherever it sits in the
        // window.
        clickText(activity.window.decorView, "Delete")
        TestApp.idle()
        // The plural title is expected because two books are chosen.
        confirm("Delete audiobooks")
        // no access yet: the explanation, then the system's folder chooser, answered with the storage root
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TestApp.idle()
        // The intent the app started for a result, which should be the system's folder chooser.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, chooser.intent.action)
        // Returns RESULT_OK with the root tree and read and write grant flags, as the chooser does
        // when the storage root is picked.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(treeUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))

        // After access is granted the deletion goes ahead, and the list shrinks to the one book
        // that is left.
        TestApp.advanceUntil(5000, "the list refreshed") { rv.childCount == 1 }
        assertFalse(File(source, "Book 1").exists() || File(source, "Book 2").exists())
        assertEquals("Book 3", rv.getChildAt(0).findViewById<TextView>(R.id.tvBookLabel).text.toString())
        // "Deleted" must be among the texts shown in the window.
        assertTrue(TestApp.visibleTexts(activity.window.decorView).contains("Deleted"))
    }

    @Test
    fun deletingThePlayingFileResetsPlaybackAndRefreshesTheChapters() {
        // Each file is 3 seconds long, so playback is still running when the delete comes after
        // 500 ms.
        val first = TestApp.writeWav(File(source, "Book/01.wav"), 3.0)
        TestApp.writeWav(File(source, "Book/02.wav"), 3.0)
        // access to the storage was granted before
        TestApp.app.contentResolver.takePersistableUriPermission(treeUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // With access already persisted, no chooser is expected in this test.
        val activity = startWithSource()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        TestApp.advanceUntil(5000, "the book") { rv.childCount == 1 }
        rv.getChildAt(0).performClick()
        val chapters = activity.findViewById<RecyclerView>(R.id.rvChapters)
        // Opening the book shows its two chapters.
        TestApp.advanceUntil(5000, "two chapters") { chapters.childCount == 2 }

        chooseChapterOption(chapters.getChildAt(0), 0)   // play
        val player = activity.mediaPlayer
        // Waits until the player is playing and past 500 ms, so the delete hits the file while it
        // plays.
        TestApp.advanceUntil(5000, "playback") { player.playState.isPlaying() && player.exoPlayer.use!!.currentPosition > 500 }

        chooseChapterOption(chapters.getChildAt(0), 1)   // delete
        // The singular title is expected because one file is deleted.
        confirm("Delete file")
        TestApp.advanceUntil(5000, "the chapters refreshed") { chapters.childCount == 1 }
        assertFalse(first.exists())
        // The remaining chapter is 02.
        assertEquals("02", chapters.getChildAt(0).findViewById<TextView>(R.id.tvChapterLabel).text.toString())
        // Playback has stopped after its file was removed.
        assertFalse(player.playState.isPlaying())
    }

    @Test
    fun theQuestionFollowsTheOriginAndTheCount() {
        TestApp.grantStorage()
        val activity = TestApp.start().get()
        // Shows the dialog for the given origin and labels, idles, and returns the texts of the
        // newest dialog in view-tree order.
        fun ask(origin: Origin, vararg labels: String): List<String> {
            AreYouSureDialogFragment.newInstance(origin, arrayListOf(*labels)).show(activity.supportFragmentManager, null)
            TestApp.idle()
            return TestApp.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        }
        // For one file the full list is title, question, the numbered prefix "(1) ", the label,
        // then the two buttons.
        assertEquals(listOf("Delete file", "Delete this file from the storage?", "(1) ", "a.mp3", "Delete", "Cancel"),
            ask(Origin.AudioFiles, "a.mp3"))
        // take(6) keeps the title, the question and both numbered labels, and leaves out the
        // buttons.
        assertEquals(listOf("Delete files", "Delete these files from the storage?", "(1) ", "a.mp3", "(2) ", "b.mp3"),
            ask(Origin.AudioFiles, "a.mp3", "b.mp3").take(6))
        assertEquals(listOf("Delete audiobook", "Delete this audiobook from the storage?"), ask(Origin.Audiobooks, "A").take(2))
        assertEquals(listOf("Delete audiobooks", "Delete these audiobooks from the storage?"), ask(Origin.Audiobooks, "A", "B").take(2))
        // The current audiobook gets the same wording as a single chosen audiobook.
        assertEquals(listOf("Delete audiobook", "Delete this audiobook from the storage?"), ask(Origin.CurrentAudiobook, "A").take(2))
    }

    /** Starts the app with the storage volume and its documents provider, and adds [source] as the picker does. */
    private fun startWithSource(): MainActivity {
        TestApp.grantStorage()
        // Adds a mounted primary volume whose path is the storage root. The app can then relate
        // files under the root to that volume.
        shadowOf(TestApp.app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", root, "Internal storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).build())
        // Registers the provider under AUTHORITY, so document URIs for primary storage resolve to
        // it.
        Robolectric.buildContentProvider(StorageDocuments::class.java).create(AUTHORITY)
        val activity = TestApp.start().get()
        val library = activity.currentFragment() as LibraryFragment
        // The insert runs on its own thread and is joined, because Room rejects queries on the
        // main thread.
        thread { library.libraryAdapter.db.sourceDao().insert(Source(source.path)) }.join()
        // The refresh is what makes the library read the new source.
        library.audiobookRefresher.refresh()
        return activity
    }

    /**
     * Asserts that the newest dialog shows [title], then presses its positive button and idles.
     */
    private fun confirm(title: String) {
        TestApp.idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(TestApp.visibleTexts(dialog.window!!.decorView).contains(title))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        TestApp.idle()
    }

    /**
     * Tapping a chapter row opens a list dialog; [index] picks the option from that list.
     */
    private fun chooseChapterOption(row: View, index: Int) {
        row.performClick()
        TestApp.idle()
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        list.getChildAt(index).performClick()
        TestApp.idle()
    }

    /**
     * Depth-first search that clicks only the first shown TextView whose text equals [text] and
     * returns its performClick result. any stops at the first match, and the method returns false
     * when no view matches.
     */
    private fun clickText(v: View, text: String): Boolean {
        if (v is TextView && v.isShown && v.text.toString() == text) return v.performClick()
        return v is android.view.ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
    }

    /**
     * Stands in for the device's external storage documents provider: the files under [root] as the
     * documents "primary:<relative path>", listed, named and deleted.
     */
    class StorageDocuments : ContentProvider() {
        /**
         * The root is read once, when the provider is created.
         */
        private val root = Environment.getExternalStorageDirectory()
        /**
         * The "primary:" prefix is removed, so "primary:" on its own maps to the root and
         * "primary:Books" maps to root/Books.
         */
        private fun file(id: String) = File(root, id.removePrefix("primary:"))
        /**
         * The inverse of file(). relativeTo throws for a file outside root.
         */
        private fun id(f: File) = "primary:" + f.relativeTo(root).path

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val doc = file(DocumentsContract.getDocumentId(uri))
            // A URI whose last segment is "children" lists the documents inside the directory; any
            // other URI gives one row for the document itself. listFiles() returns null for a
            // non-directory, which makes !! throw.
            val files = if (uri.lastPathSegment == "children") doc.listFiles()!!.toList() else listOf(doc)
            // Without a projection, the cursor has only the document id column.
            return MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID)).apply {
                // Each row fills the id and the display name. Every other requested column is
                // null.
                files.forEach { f -> addRow(columnNames.map { when (it) {
                    Document.COLUMN_DOCUMENT_ID -> id(f)
                    Document.COLUMN_DISPLAY_NAME -> f.name
                    else -> null } }) }
            }
        }

        /**
         * DocumentsContract.deleteDocument arrives here as a call with this method name and the
         * document's URI under EXTRA_URI. deleteRecursively removes a book folder together with
         * its files.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            if (method == "android:deleteDocument")
                file(DocumentsContract.getDocumentId(extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!)).deleteRecursively()
            return null
        }

        /**
         * The other provider operations do nothing.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * The authority of the system's external storage documents provider, so the URIs the app
         * builds for primary storage reach StorageDocuments.
         */
        const val AUTHORITY = "com.android.externalstorage.documents"
    }
}
