/*
 * Shows the current audiobook's cover in a full-screen translucent dialog and closes itself
 * whenever there is nothing to show. onCreateDialog injects the repository and inflates the
 * layout. It then has loadImage fetch the cover asynchronously into the ImageView. Tapping
 * anywhere on the layout dismisses the dialog.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.cover

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent

import javax.inject.Inject

class LargeCoverDialogFragment : DialogFragment() {

    /**
     * Filled by Injectors.app.inject in onCreateDialog. Reading it before then throws for an
     * uninitialised lateinit.
     */
    @Inject
    lateinit var currentAudiobook: RepositoryAudiobookCurrent

    val ctx: Context = context ?: App.ctx

    /**
     * If there is no current audiobook or no cover path, the elvis returns dismiss() out of the
     * method and no load starts.
     */
    private fun loadImage(imageView: ImageView?) {
        (currentAudiobook.value?.coverPath ?: return dismiss()).let { path ->
            val options = DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build()

            ImageLoader.getInstance().loadImage("file://$path", options, object : SimpleImageLoadingListener() {
                override fun onLoadingComplete(imageUri: String?, iview: View?, loadedImage: Bitmap?) {
                    imageView?.setImageBitmap(loadedImage)
                    // A load that completes with a null bitmap also closes the dialog.
                    loadedImage ?: dismiss()
                }

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) = dismiss()
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before loadImage below reads currentAudiobook.
        Injectors.app.inject(this)
        return AlertDialog.Builder(context!!, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).run {

            val mLayoutInflater = LayoutInflater.from(this@LargeCoverDialogFragment.context)
            val view = mLayoutInflater?.inflate(R.layout.dialog_cover, null)

            view ?: dismiss()

            view?.setOnClickListener { dialog?.dismiss() }

            setView(view)

            loadImage(view?.findViewById(R.id.ivDialogCover))

            create()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart so the dialog window exists, then stretches it to fill the
        // screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
