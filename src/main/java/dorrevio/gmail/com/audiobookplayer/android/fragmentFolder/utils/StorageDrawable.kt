/*
 * Chooses between the phone and SD-card icons for a file and sets it on an ImageView. On Lollipop
 * and later it asks Environment whether the file's volume is removable. On older systems, or if
 * that check throws, files under the primary external storage directory count as on the phone and
 * all others as on the SD card.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.utils

import android.os.Build
import android.os.Environment
import android.widget.ImageView
import androidx.annotation.RequiresApi
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.extensions.setImageResourceApi16AndUp
import java.io.File
import timber.log.Timber

object StorageDrawable {

  private fun getStorageDrawableResForFile(currentFile: File): Int {
    val externalPath = Environment.getExternalStorageDirectory().toString()
    val externalFile = File(externalPath)
    // File.startsWith compares whole path names, so /storage/emulated/0 matches
    // /storage/emulated/0/Music but not /storage/emulated/01.
    val internal = currentFile.startsWith(externalFile)
    return when {
      internal -> R.drawable.ic_phone
      else -> R.drawable.ic_sd
    }
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  private fun setStorageDrawablePostLollipop(file: File, iv: ImageView) {
    try {
      val removable = Environment.isExternalStorageRemovable(file)
      val resource = if (removable) R.drawable.ic_sd else R.drawable.ic_phone
      iv.setImageResourceApi16AndUp(iv.context, resource)
    } catch (e: Exception) {
      setStorageDrawablePreLollipop(file, iv)
    }
  }

  private fun setStorageDrawablePreLollipop(file: File, iv: ImageView) {
    val storageDrawable = getStorageDrawableResForFile(file)
    Timber.e("setStorageDrawablePreLollipop ${App.ctx.resources.getResourceName(storageDrawable)}")
    iv.setImageResourceApi16AndUp(iv.context, storageDrawable)
  }

  fun setStorageDrawable(file: File, iv: ImageView) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) setStorageDrawablePostLollipop(file, iv)
    else setStorageDrawablePreLollipop(file, iv)
  }
}
