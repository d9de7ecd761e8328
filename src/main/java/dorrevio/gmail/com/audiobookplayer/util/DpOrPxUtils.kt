/*
 * Converts density-independent pixels to whole pixels for the display.
 */
package dorrevio.gmail.com.audiobookplayer.util

import android.content.Context

import dorrevio.gmail.com.audiobookplayer.android.application.App

object DpOrPxUtils {

    /**
     * A null context falls back to App.ctx.
     */
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = (context ?: App.ctx).resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values: 10 dp at density 2.625 is 26.25,
        // plus 0.5, giving 26.
        return (dpValue * scale + 0.5f).toInt()
    }
}
