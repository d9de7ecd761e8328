/*
 * A text view showing one folder name from a path, centred and coloured with the text_standard
 * theme attribute.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.path

import android.view.Gravity
import android.widget.TextView
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.extensions.stuffTextColorAttr

/**
 * The label is shown exactly as given; UiPath skips blank names before creating one.
 */
class SegmentView(label: String) : TextView(App.ctx) {
  init {
    text = label
    gravity = Gravity.CENTER
    stuffTextColorAttr(R.attr.text_standard)
  }
}
