/*
 * Shows a dialog that asks for a sleep timer length in minutes, prefilled with the last saved
 * value. On confirm it stores the entered minutes in preferences and starts the sleep timer in
 * seconds. The custom view is inflated lazily once and shared by the dialog, the confirm handler
 * and the keyboard logic, so all of them work on the same EditText.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.f2prateek.rx.preferences2.RxSharedPreferences

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.SleepTimer
import dorrevio.gmail.com.audiobookplayer.util.config.PrefDefaults
import dorrevio.gmail.com.audiobookplayer.util.config.PrefKeys

import javax.inject.Inject

class TimerDialogFragment : DialogFragment() {
    @Inject
    lateinit var sp: RxSharedPreferences

    @Inject
    lateinit var communicationToService: CommunicationToService

    @Inject
    lateinit var sleepTimer: SleepTimer

    private val customView by lazy { activity?.layoutInflater?.inflate(R.layout.dialog_timer, null) }

    init {
        // Injection runs in the constructor, so the injected fields are set before onCreateDialog
        // uses them.
        Injectors.app.inject(this)
    }

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(context!!)
            .customView(view = customView)
            .negativeButton(R.string.player_timer_cancel) { }
            .positiveButton(R.string.player_timer_confirm) {
                val text = customView?.findViewById<EditText>(R.id.editText)?.text

                // Empty, non-numeric or out-of-int-range input falls back to 0.
                val entered = try {
                    text.toString().toInt()
                } catch (e: NumberFormatException) {
                    0
                }

                // A zero entry is replaced by 1, so blank input sets 1 minute, which is 60 seconds
                // on the timer.
                val number = if (entered != 0) entered else 1

                sp.getInteger(PrefKeys.SLEEP_TIMER).set(number)
                sleepTimer.time = number * 60
            }
        dialog.show()

        // The field is filled after show(), using the last confirmed minutes or the default when
        // none was saved.
        val recentSleepTimerMinutes = sp.getInteger(PrefKeys.SLEEP_TIMER, PrefDefaults.PREF_SLEEP_TIMER_DEFAULT).get()
        customView?.findViewById<EditText>(R.id.editText)?.text =
            SpannableStringBuilder(recentSleepTimerMinutes.toString())
        showKeyboard()

        return dialog
    }

    fun showKeyboard() {
        // The keyboard request is posted from the focus listener so it runs on a later pass of the
        // main loop; requestFocus at the end triggers this listener.
        customView?.findViewById<EditText>(R.id.editText)?.setOnFocusChangeListener { _, _ ->
            customView?.findViewById<EditText>(R.id.editText)?.post {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                    customView?.findViewById<EditText>(R.id.editText), InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
        customView?.findViewById<EditText>(R.id.editText)?.requestFocus()
    }

}
