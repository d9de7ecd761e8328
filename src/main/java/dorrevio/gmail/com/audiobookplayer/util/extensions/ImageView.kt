/*
 * Tints an ImageView's current drawable from a color resource or a theme attribute, and sets a
 * drawable loaded from a resource, logging the resource entry name.
 */
package dorrevio.gmail.com.audiobookplayer.util.extensions

import android.content.Context
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.Stuff

import timber.log.Timber

fun ImageView.setImageColor(colorRes: Int) {
  // mutate() gives this view its own drawable state, so the tint does not reach other users of the
  // same drawable; with no drawable nothing happens.
  drawable?.mutate()?.let {
    DrawableCompat.setTint(it, ContextCompat.getColor(App.activityContext ?: App.ctx, colorRes))
  }
}

fun ImageView.setImageColorAttr(attrRes: Int) {
  // Resolves to 0, a fully transparent tint, when no activity context is set.
  val themedColor = Stuff.themedColor(attrRes)
  drawable?.mutate()
    ?.let { DrawableCompat.setTint(it, themedColor) }
}

fun ImageView.setImageResourceApi16AndUp(context: Context = App.ctx, drawableRes: Int) {
  val drawable = ContextCompat.getDrawable(context, drawableRes)
  setImageDrawable(drawable)
  Timber.i("setImageResourceApi16AndUp input=$drawableRes/${resources.getResourceEntryName(drawableRes)} preRes=$drawableRes postRed=$drawableRes drawable=$drawable")
}
