/*
 * Shows a list dialog of actions for one audio file and passes the chosen index on. Index 0 plays
 * the file through ChapterPresenter, and index 1 asks DeleteView to delete it.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterPresenter

import javax.inject.Inject

@MainActivityScope
class DialogChapterOptions @Inject constructor (
        private val activity: MainActivity,
        private val chapterPresenter: ChapterPresenter,
        private val deleteView: DeleteView
) {

    fun show(audioFile: AudioFile) {
        val dialog = MaterialDialog(activity)

        // Actions are matched by index, so the order of entries in R.array.chapter_clicked_dialog
        // must match the branches; any further entry does nothing.
        dialog.listItems(R.array.chapter_clicked_dialog) { _, index, _ ->
            when(index) {
                0 -> {
                    chapterPresenter.play(audioFile)
                }
                1 -> {
                    // The file is wrapped in a one-element list.
                    deleteView.onUserRequestsDeleteAudioFiles(arrayListOf(audioFile))
                }
            }

        }

        dialog.show()
    }

}
