/*
 * An image view showing the chevron icon tinted with the text_standard theme colour, which UiPath
 * places between pieces of a folder path.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.path

import android.annotation.SuppressLint
import android.widget.ImageView
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.extensions.setImageColorAttr
import dorrevio.gmail.com.audiobookplayer.util.extensions.setImageResourceApi16AndUp

@SuppressLint("ViewConstructor")
class ChevronView : ImageView(App.ctx) {

  init {
    setImageResourceApi16AndUp(drawableRes = R.drawable.ic_chevron)
    setImageColorAttr(R.attr.text_standard)
    // CENTER draws the icon at its own size with no scaling, cropping it if the view is smaller.
    scaleType = ImageView.ScaleType.CENTER
  }
}
