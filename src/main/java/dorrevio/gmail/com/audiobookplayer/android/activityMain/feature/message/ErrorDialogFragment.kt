/*
 * Shows an error message in an alert dialog whose text comes from the EXTRA_MSG argument. The
 * close button only dismisses it. The copy button puts the message on the clipboard and confirms
 * with a toast.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.extensions.toast

const val EXTRA_MSG = "EXTRA_MSG"

const val FRAGMENT_TAG_DIALOG_ERROR = "FRAGMENT_TAG_DIALOG_ERROR"

class ErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing arguments bundle, or a null message stored by MessageView, both end up as an
        // empty dialog body.
        val msg = arguments?.getString(EXTRA_MSG) ?: ""
        return AlertDialog.Builder(activity!!)
            .setTitle(R.string.error_title)
            .setMessage(msg)
            .setPositiveButton(R.string.error_close) { dialog, which -> }
            .setNegativeButton(R.string.error_copy) { dialog, which ->
                val clipboard = App.ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label reuses the dialog title text.
                val clip = ClipData.newPlainText(getString(R.string.error_title), msg)
                clipboard.setPrimaryClip(clip)
                App.instance.toast(R.string.error_copied)
            }
            .create()
    }
}
