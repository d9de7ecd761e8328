/*
 * Builds a MaterialDialog whose message includes the trial length. Its positive button has an
 * empty handler.
 */
package dorrevio.gmail.com.audiobookplayer.feature.darkMode

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App

class DarkModeNoProDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fills the string resource's format argument with THEME_DARK_NO_PRO_SECONDS, which is 60.
        val text = App.ctx.getString(R.string.settings_theme_trail_dialog_text, THEME_DARK_NO_PRO_SECONDS)
        return MaterialDialog(context!!).show {
            title(R.string.settings_theme_trail_dialog_title)
            message(text = text)
            positiveButton {

            }
        }
    }
}
