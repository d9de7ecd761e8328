/*
 * Loads an audiobook's cover file into a row's cover view at 64x64 without blocking. bind records
 * the target URI in boundUri and then starts an ImageLoader request. The completion listener
 * checks the returned URI against boundUri, so a result for a book the row no longer shows is
 * dropped. Only after that check does it switch to the main thread to hide the percent text and
 * show the bitmap.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.util.extensions.invisible
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import info.abdolahi.CircularMusicProgressBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class BinderCover(private val v: View) {

    val targetSize = ImageSize(64, 64)
    var boundUri : String? = null

    private fun updateBoundUri(audiobook : Audiobook) {
        boundUri = if (audiobook.coverPath.isNullOrBlank()) {
            null
        } else {
            "file://" + audiobook.coverPath
        }
    }

    private fun isResultValid(uri: String?, bitmap: Bitmap?): Boolean {
        if (uri == null)
            return false
        // A recycled row may have been rebound to another book while this load was running.
        if (uri != boundUri) {
            Timber.e("ImageLoader: Cover was loaded but URI is outdated: bounduri=$boundUri and loadedURI=$uri")
            return false
        }
        // The method still returns true here; the caller's let skips the null bitmap.
        if (bitmap == null) {
            Timber.e("ImageLoader: Error loading Image. Bitmap is null")
        }
        return true
    }

    private fun loadImage() {
        ImageLoader.getInstance().loadImage(
            boundUri,
            targetSize,
            object : SimpleImageLoadingListener() {
                override fun onLoadingComplete(imageUri: String?, view: View?, bitmap: Bitmap?) {
                    if (isResultValid(imageUri, bitmap)) bitmap?.let { showBitmap(it) }
                }
            }
        )
    }

    /**
     * Runs on Dispatchers.Main so that the views are changed on the main thread.
     */
    private fun showBitmap(bitmap: Bitmap) = GlobalScope.launch(Dispatchers.Main) {
        v.findViewById<TextView>(R.id.tvCoverPercent)?.let { it.invisible() }
        v.findViewById<CircularMusicProgressBar>(R.id.ivCover)?.let { it.setImageBitmap(bitmap) }
        v.findViewById<CircularMusicProgressBar>(R.id.ivCover)?.let { it.visible() }
        Timber.i("Showing Bitmap")
    }

    /**
     * Loads Bitmap of Cover URI asynchronously
     */
    fun bind(audiobook: Audiobook) = GlobalScope.launch {
        // boundUri must be set before the request starts, or the listener would compare the result
        // against the previous book's URI.
        updateBoundUri(audiobook)
        loadImage()
    }
}
