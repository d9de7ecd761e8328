/*
 * Sets a TextView's padding in dp and its text color from a color resource or theme attribute,
 * falling back to App.ctx when no other context is given or set.
 */
package dorrevio.gmail.com.audiobookplayer.util.extensions

import android.content.Context
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.DpOrPxUtils

fun TextView.setPadding(dp: Float) {
  val px = DpOrPxUtils.dip2px(context, dp)
  setPadding(px, px, px, px)
}

fun TextView.setTextColorRes(ctx: Context?, colorRes: Int) {
  setTextColor(ContextCompat.getColor(ctx ?: App.ctx, colorRes))
}

fun TextView.stuffTextColor(colorRes: Int) {
  setTextColor(ContextCompat.getColor(App.activityContext ?: App.ctx, colorRes))
}

fun TextView.stuffTextColorAttr(attrRes: Int) {
  val finalContext = App.activityContext ?: App.ctx
  // Reads the attribute from that context's theme; if it is absent or not a color, holo_red_dark
  // is used instead.
  val attrs = finalContext.obtainStyledAttributes(intArrayOf(attrRes))
  @ColorInt val textColor =
    attrs.getColor(0, ContextCompat.getColor(finalContext, android.R.color.holo_red_dark))
  // The array is recycled right after reading and must not be used afterwards.
  attrs.recycle()
  setTextColor(textColor)
}
