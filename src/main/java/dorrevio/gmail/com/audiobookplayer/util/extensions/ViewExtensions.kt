/*
 * Inflates a layout against this ViewGroup without attaching it, and switches a view's visibility.
 */
package dorrevio.gmail.com.audiobookplayer.util.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

inline fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
  // attachToRoot false applies the parent's layout params but leaves adding the view to the
  // caller.
  return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

inline fun View.gone() {
  visibility = View.GONE
}

inline fun View.visible() {
  visibility = View.VISIBLE
}

inline fun View.invisible() {
  visibility = View.INVISIBLE
}
