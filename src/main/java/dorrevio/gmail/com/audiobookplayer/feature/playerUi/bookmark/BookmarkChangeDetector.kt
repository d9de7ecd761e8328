/*
 * Tracks whether the user has edited either of two text fields. The first text change in either
 * field sets changed and removes the shared watcher from both fields, so later edits do no further
 * work.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class BookmarkChangeDetector(
    private val et: EditText,
    private val et2: EditText
) {

    var changed = false

    private val tw = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changed = true
            et.removeTextChangedListener(this)
            et2.removeTextChangedListener(this)
        }
    }

    init {
        et.addTextChangedListener(tw)
        et2.addTextChangedListener(tw)
    }
}
