/*
 * A layout that shows the current audiobook's cover, title and author, driven by InfoPresenter.
 * Construction injects dependencies, registers the view as a lifecycle observer, inflates
 * view_info into itself and hands itself to the presenter. The presenter then calls reset,
 * setTitle and setCover as books change. The cover's click listener exists only between resume and
 * pause, and clicks go back to the presenter.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.assist.ViewScaleType
import com.nostra13.universalimageloader.core.imageaware.NonViewAware
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.layoutInflater
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import javax.inject.Inject

class InfoCustomView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), LifecycleObserver, AndroidStuff {

    @Inject lateinit var activity: MainActivity
    @Inject lateinit var infoPresenter: InfoPresenter
    @Inject lateinit var lifecycle: Lifecycle

    /**
     * Injection must come first because the following lines use injected fields. If Injectors.main
     * is null, they stay uninitialized and lifecycle.addObserver throws.
     */
    init {
        Injectors.main?.inject(this)
        lifecycle.addObserver(this)
        // If App.activityContext is null, nothing is inflated, and later lookups without safe
        // calls, such as tvAuthor, would fail.
        App.activityContext?.layoutInflater?.inflate(R.layout.view_info, this, true)
        infoPresenter.setView(this)
    }

    /**
     * This is searched in the whole activity rather than in this view. Being lazy, the lookup
     * happens on first use, and its possibly null result is cached.
     */
    val tvTitleExtra by lazy {
        activity.findViewById<TextView>(R.id.tvTitleSmall)
    }

    fun getWindowHeight() = context!!.resources.displayMetrics.heightPixels
    fun getWindowWidth() = context!!.resources.displayMetrics.widthPixels
    /**
     * This is 0 until the cover has been laid out.
     */
    fun getCoverWidth() = findViewById<ImageView>(R.id.ivCover).width

    /**
     * The presenter calls this before each book. The title keeps the loading text until setTitle
     * replaces it.
     */
    fun reset() {
        findViewById<ImageView>(R.id.ivCover)?.setImageBitmap(null)
        findViewById<ImageView>(R.id.ivCover)?.gone()
        findViewById<TextView>(R.id.tvTitle)?.text = App.ctx.getString(R.string.all_loading)
        findViewById<TextView>(R.id.tvAuthor).text = ""
        findViewById<TextView>(R.id.tvAuthor).gone()
        tvTitleExtra?.text = ""

    }

    /**
     * A null author is ignored, so the field keeps whatever state it had, e.g. hidden and empty
     * after reset.
     */
    fun setAuthor(author: String?) {
        if(author != null) {
            findViewById<TextView>(R.id.tvAuthor).visible()
            findViewById<TextView>(R.id.tvAuthor).text = author
        }
    }

    fun setCover(path: String) {
        val targetSize = ImageSize(px(64f), px(64f))
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha. Images
        // are cached in memory and on disk for reuse.
        val options = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build()
        ImageLoader.getInstance().displayImage("file://$path", NonViewAware(targetSize, ViewScaleType.CROP), options, object : SimpleImageLoadingListener() {
            override fun onLoadingComplete(imageUri: String?, iview: View?, loadedImage: Bitmap?) {
                // A null bitmap leaves the cover hidden, as reset left it.
                if (loadedImage != null) {
                    findViewById<ImageView>(R.id.ivCover)?.setImageBitmap(loadedImage)
                    findViewById<ImageView>(R.id.ivCover)?.visible()
                }
            }
        })
    }

    /**
     * A null title keeps the loading text. A non-null one goes to both this view's title and the
     * activity's small title.
     */
    fun setTitle(title: String?) {
        if(title != null) {
            findViewById<TextView>(R.id.tvTitle)?.text = title
            tvTitleExtra?.text = title
        }
    }

    /**
     * This is attached on resume and removed on pause, so cover taps reach the presenter only
     * while the activity is in the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setOnClickListeners() {
        findViewById<ImageView>(R.id.ivCover).setOnClickListener { infoPresenter.coverClicked() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unsetOnClickListeners() {
        findViewById<ImageView>(R.id.ivCover).setOnClickListener(null)
    }
}
