/*
 * Adds a SeekBar extension that calls the action with the new progress only for changes made by
 * the user. Changes made from code and touch start or stop are ignored, and any listener already
 * on the bar is replaced.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed

import android.widget.SeekBar

fun SeekBar.onUserChangedProgress(action: (progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if(fromUser) {
                action(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) { }

        override fun onStopTrackingTouch(seekBar: SeekBar?) { }

    })
}
