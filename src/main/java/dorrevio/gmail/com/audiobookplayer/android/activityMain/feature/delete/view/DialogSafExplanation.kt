/*
 * Shows a Material dialog explaining storage access and reports the user's choice through the
 * constructor's callback. The hosting activity is injected in init, so show() works only if that
 * injection succeeded.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors

import javax.inject.Inject

class DialogSafExplanation(
    val cb: DialogSafExplanationCallback
) {

    @Inject
    lateinit var activity: MainActivity

    /**
     * If Injectors.main is null, activity stays uninitialized and show() throws when it reads it.
     */
    init {
        Injectors.main?.inject(this)
    }

    fun show() {
        MaterialDialog(activity).apply {
            title(R.string.player_dialog_permission_title)
            message(R.string.player_dialog_permission_text)
            positiveButton(R.string.player_dialog_permission_pos) { cb.onUserUnderstoodSaf() }
            negativeButton(R.string.player_dialog_permission_neg) { cb.onUserDismissedSafExplanation() }
            // Back press or an outside tap close the dialog without a button, and this reports
            // that as a dismissal too.
            onDismiss { cb.onUserDismissedSafExplanation() }
        }.show()
    }
}
