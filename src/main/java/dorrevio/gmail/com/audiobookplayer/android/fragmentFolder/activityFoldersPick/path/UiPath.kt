/*
 * Builds a breadcrumb row in the flPath flexbox: a storage icon, a chevron, then each non-blank
 * folder name, with chevrons between names. addPathView clears the row first, so calling it again
 * replaces the breadcrumb rather than appending to it.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.path

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff
import java.io.File
import timber.log.Timber

class UiPath(
    val rootView: View?,
    val file: File,
    val context: Context) : AndroidStuff {

  /**
   * Splitting "/storage/emulated/0" gives "", "storage", "emulated" and "0"; addSegments skips the
   * leading empty piece.
   */
  private var segments: List<String> = file.path.split("/")
  private val pathView: FlexboxLayout? = rootView?.findViewById(R.id.flPath)

  private fun addSegments() {
    segments.forEachIndexed { index, segmentStr ->
      if (segmentStr.isNotBlank()) {
        pathView?.addView(SegmentView(segmentStr))
        if (index != segments.lastIndex) pathView?.addView(ChevronView())
      }
    }
  }

  fun addPathView() {
    Timber.i("addPathView()")
    pathView?.removeAllViews()
    pathView?.addView(StorageView(file))
    pathView?.addView(ChevronView())
    addSegments()
  }
}
