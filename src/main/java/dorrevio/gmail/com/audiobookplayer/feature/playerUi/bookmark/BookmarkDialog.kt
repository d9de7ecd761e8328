/*
 * Builds and shows the confirmation dialogs the bookmark screens use before they delete a bookmark
 * or leave without saving. Each dialog is attached to the injected activity.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark

import com.afollestad.materialdialogs.MaterialDialog
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import javax.inject.Inject

class BookmarkDialog @Inject constructor(private val mainActivity: MainActivity) {

    fun askDelete(cb: BookmarkDialogUserResponse) {
        MaterialDialog(mainActivity).show {
            title(R.string.bookmark_delete_dialog_title)
            message(R.string.bookmark_delete_dialog_question)
            // Only the positive button reaches the callback. The negative button has no action, so
            // choosing it leaves the caller's screen as it was.
            positiveButton(R.string.bookmark_delete_dialog_pos) { cb.onUserRequestDelete() }
            negativeButton(R.string.bookmark_delete_dialog_neg)
        }
    }

    fun askExit(cb: BookmarkDialogUserResponse) {
        MaterialDialog(mainActivity).show {
            title(R.string.bookmark_exit_dialog_title)
            message(R.string.bookmark_exit_dialog_question)
            positiveButton(R.string.bookmark_exit_dialog_pos) { cb.onUserRequestExit() }
            negativeButton(R.string.bookmark_exit_dialog_neg)
        }
    }
}
