/*
 * Opens an ErrorDialogFragment for an error message. On construction it attaches itself to
 * MessagePresenter so the presenter can call back into it.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message

import android.os.Bundle

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope

import javax.inject.Inject

@MainActivityScope
class MessageView @Inject constructor(
    private val activity: MainActivity,
    private val presenter: MessagePresenter
) {
    init {
        presenter.view = this
    }

    fun showError(msg: String?) {
        val frag = ErrorDialogFragment()
        // The message is stored in the fragment's arguments under EXTRA_MSG, where the dialog
        // reads it back and the fragment manager keeps it across recreation.
        val arguments = Bundle()
        arguments.putString(EXTRA_MSG, msg)
        frag.arguments = arguments
        frag.show(
            activity.supportFragmentManager,
            FRAGMENT_TAG_DIALOG_ERROR
        )
    }
}
