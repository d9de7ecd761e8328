/*
 * Shows a dialog for editing a whole-number preference that is kept as a string in
 * RxSharedPreferences, with minus and plus buttons beside the text field. instance() sets the
 * title and the preference key. onSaveInstanceState writes both to the bundle, and onCreateDialog
 * reads them back when the dialog is rebuilt. On first creation the field is filled from the
 * stored value, and the positive button clamps the typed number into 1..9999 before saving it
 * under the same key.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentSettings

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

/**
 * Bundle keys under which onSaveInstanceState keeps title and prefKey so they survive recreation.
 */
const val BUNDLE_TITLE = "BUNDLE_TITLE"
const val BUNDLE_PREF_KEY = "BUNDLE_PREF_KEY"

class EditTextPreferenceDialog : DialogFragment() {

    @Inject
    lateinit var sp: RxSharedPreferences

    /**
     * Both must be set before onCreateDialog reads them, either by instance() or from the saved
     * bundle; reading an unset lateinit field throws.
     */
    lateinit var title: String
    lateinit var prefKey: String

    init {
        // Injection runs in the constructor, so sp is ready even when the system recreates the
        // fragment through its no-argument constructor.
        Injectors.app.inject(this)
    }

    companion object {
        fun instance(title: String, key: String): DialogFragment {
            val dialog = EditTextPreferenceDialog()
            dialog.title = title
            dialog.prefKey = key
            return dialog
        }
    }

    private fun getValue(view: ConstraintLayout) : Int {
        val value = (view.findViewById<ConstraintLayout>(R.id.container2).findViewById<EditText>(R.id.editText).editableText.toString()).toIntOrNull()
        // Text that is not an integer counts as 1 before clamping: "" gives 1, "0" gives 1,
        // "12000" gives 9999, and "45" stays 45.
        return max(min((value ?: 1), 9999), 1)
    }

    private fun setDefault(view: ConstraintLayout) {
        // Falls back to "10" when nothing is stored under prefKey.
        val value = sp.getString(prefKey, "10").get()
        val layout = view.findViewById<ConstraintLayout>(R.id.container2)
        layout.findViewById<EditText>(R.id.editText).setText(value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_settings_jump, null) as ConstraintLayout
        // The stored value is loaded only on first creation; on recreation, title and key come
        // from the bundle instead.
        if (savedInstanceState == null) {
            setDefault(view)
        } else {
            title = savedInstanceState.getString(BUNDLE_TITLE) ?: ""
            prefKey = savedInstanceState.getString(BUNDLE_PREF_KEY) ?: ""
        }
        val alert = AlertDialog.Builder(context!!, R.style.CustomAlertDialog)
            .setTitle(title)
            .setNegativeButton(getString(R.string.all_btn_negative)) {dlg, _ -> dlg.dismiss()}
            .setPositiveButton(getString(R.string.all_btn_positive), { dlg, _ ->
                dlg.dismiss()
                val value = getValue(view).toString()
                // Writing through the Rx preference lets every subscriber to this key see the new
                // value, which is how SettingsFragment refreshes its summary.
                sp.getString(prefKey).set(value)
            })
        view.findViewById<ConstraintLayout>(R.id.container2).findViewById<ImageButton>(R.id.btnDec).setOnClickListener {
            // Text that is not a number counts as 0, and the result is floored at 1, so "" becomes
            // 1, "1" stays 1 and "5" becomes 4.
            val value = max(((view.findViewById<ConstraintLayout>(R.id.container2).findViewById<EditText>(R.id.editText).editableText.toString()).toIntOrNull() ?: 0) - 1 , 1).toString()
            view.findViewById<ConstraintLayout>(R.id.container2).findViewById<EditText>(R.id.editText).setText(value)
        }
        view.findViewById<ConstraintLayout>(R.id.container2).findViewById<ImageButton>(R.id.btnInc).setOnClickListener {
            // Text that is not a number counts as 0, and the result is capped at 9999, so ""
            // becomes 1 and "9999" stays 9999.
            val value = min(((view.findViewById<ConstraintLayout>(R.id.container2).findViewById<EditText>(R.id.editText).editableText.toString()).toIntOrNull() ?: 0) + 1 , 9999).toString()
            view.findViewById<ConstraintLayout>(R.id.container2).findViewById<EditText>(R.id.editText).setText(value)
        }
        alert.setView(view)
        return alert.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(BUNDLE_TITLE, title)
        outState.putString(BUNDLE_PREF_KEY, prefKey)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(title)
    }


}
