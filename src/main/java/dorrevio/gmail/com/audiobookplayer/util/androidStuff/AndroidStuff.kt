/*
 * Resolves colors, drawables, strings, theme attributes and dp sizes as default methods, using the
 * activity context when one is set so themed values match the current screen, else App.ctx.
 */
package dorrevio.gmail.com.audiobookplayer.util.androidStuff

import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.core.content.ContextCompat

import dorrevio.gmail.com.audiobookplayer.android.application.App

interface AndroidStuff {
  fun color(res: Int): Int {
    return ContextCompat.getColor(
      App.activityContext ?: App.ctx,
      res
    )
  }

  fun drawable(res: Int): Drawable? {
    return ContextCompat.getDrawable(
      App.activityContext ?: App.ctx,
      res
    )
  }

  /**
   * Convert Dp To Pixel
   */
  fun px(dp: Float): Int {
    val resources = App.ctx.resources
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5
    // = 5.
    return (dp * scale + 0.5f).toInt()
  }

  /**
   * Get String
   */
  fun string(res: Int): String {
    return App.ctx.getString(res)
  }

  /**
   * Color By attr
   */
  fun themedColor(attr: Int): Int {
    val value = TypedValue()
    // With no activity context nothing is resolved and value.data stays 0.
    App.activityContext?.theme?.resolveAttribute(attr, value, true)
    return value.data
  }
}
