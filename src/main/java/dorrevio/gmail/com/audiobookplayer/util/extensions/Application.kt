/*
 * Shows long-duration toasts from the application, taking either a string resource ID or literal
 * text.
 */
package dorrevio.gmail.com.audiobookplayer.util.extensions

import android.app.Application
import android.widget.Toast

inline fun Application.toast(msgRes: Int) {
  Toast.makeText(this, msgRes, Toast.LENGTH_LONG).show()
}

inline fun Application.toast(msg: String) {
  Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
