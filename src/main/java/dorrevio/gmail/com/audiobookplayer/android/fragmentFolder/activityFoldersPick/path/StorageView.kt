/*
 * An icon for the storage volume a file is on. StorageDrawable picks the phone or SD-card image,
 * which is then tinted with text_standard and fitted inside a fixed small box.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.path

import android.widget.ImageView
import android.widget.LinearLayout
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.utils.StorageDrawable
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff
import dorrevio.gmail.com.audiobookplayer.util.extensions.setImageColorAttr
import java.io.File

class StorageView(file: File) : ImageView(App.ctx), AndroidStuff {

  init {
    StorageDrawable.setStorageDrawable(file, this)
    setImageColorAttr(R.attr.text_standard)
    layoutParams = LinearLayout.LayoutParams(px(20f), px(15f))
    // Together with FIT_CENTER, this lets the view shrink to keep the icon's aspect ratio inside
    // the 20 by 15 box.
    adjustViewBounds = true
    scaleType = ImageView.ScaleType.FIT_CENTER
  }
}
