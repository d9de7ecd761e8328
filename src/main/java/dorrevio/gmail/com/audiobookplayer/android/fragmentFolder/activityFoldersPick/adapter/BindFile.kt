/*
 * Renders one row of the folder picker for a single File. The constructor shows or hides the
 * divider, then sorts the file into one case through FileDecider and styles the label, details
 * text, icon and speaker marker for that case. Non-empty folders read their count from the
 * adapter's FileCounter, and until a count exists the row shows a counting placeholder. The
 * companion's bindAudioCount restyles a folder row once its count is known, without needing a
 * BindFile instance. Colors, typefaces and strings live in the companion and are shared by every
 * row.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.Stuff
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import java.io.File

/**
 * All work happens in init, so constructing the object binds the view at once; isFirst and
 * position are stored but not read by the shown code.
 */
class BindFile(private val adapter: FolderPickerAdapter, val v : ConstraintLayout, private val file : File?, private val isLast: Boolean, private val isFirst: Boolean, private val position: Int) {

    init {
        // The divider is set before the null check in bind, so even a row with a null file gets
        // the right divider state.
        lastItemModifications()
        bind()
    }

    private fun bind() {

        // With a null file nothing past the divider is touched: no click listener, label or icon
        // is set.
        file?.let {file ->

            // on item click
            v.setOnClickListener {
                // The full path, not the name, is handed to the adapter's callback, so the
                // receiver gets an absolute location to open or pick.
                adapter.itemClickCallback.onItemClicked(file.path)
            }

            // label
            v.findViewById<TextView>(R.id.tvFolderPickLabel).setText(file.name)

            // The system test comes first, so an unreadable path under one of the system patterns
            // still shows as a system entry rather than as a read error.
            if (FileDecider.isSystemFile(file)) {
                if (file.isDirectory)  bindAsFolderSystem()
                else                   bindAsFileSystem()
            } else if (FileDecider.hasReadError(file)) {  // file could not be read
                bindAsReadError()
            } else if (FileDecider.isSupportedFile(file) == true) {  // file is supported audiofile
                bindAsFileSupported()
            } else if (FileDecider.isSupportedFile(file) == false) {  // file is not a supported audiofile
                bindAsFileUnsupported()
            } else if (FileDecider.isEmptyDirectory(file)) {   // file is directory, which is empty
                bindAsFolderEmpty()
            } else if (FileDecider.isNotEmptyDirectory(file)) {  // directory is not empty
                // A null from the cache means this folder's count has not been stored yet, so the
                // counting placeholder is shown instead.
                adapter.fileCounter.getCount(file)?.let { supportedFilesCount ->  // directory already counted
                    setImageView(R.drawable.ic_folder, colorNormal)
                    // The icon is set first because bindAudioCount only retints the existing
                    // drawable and never sets an image itself. A cached count of 0 shows the
                    // greyed no-audio style.
                    bindAudioCount(v, supportedFilesCount)
                } ?: run {
                    bindAsFolderCounting()
                }
            }
        }
    }

    // FILE (SUPPORTED)
    private fun bindAsFileSupported() {
        // label
        v.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorNormal)

        // details
        v.findViewById<TextView>(R.id.tvPickDetails).apply {
            // Every bindAs method writes the same set of properties (label color, details text,
            // color and typeface, icon and tint, speaker visibility), so the row's look depends
            // only on the branch taken and nothing from an earlier bind of the same view remains.
            setText(stringDetailsFileSupported)
        }

        v.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorSupported)
        v.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)

        setImageView(R.drawable.ic_headset, colorSupported)

        v.findViewById<ImageView>(R.id.ivSpeaker).gone()
    }

    // FILE (SYSTEM)
    private fun bindAsFileSystem() {
        // label
        v.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorGreyedOut)

        // details
        v.findViewById<TextView>(R.id.tvPickDetails).apply {
            setText(stringDetailsFileSystem)
        }
        v.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorGreyedOut)
        v.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)

        setImageView(R.drawable.ic_file, colorGreyedOut)

        v.findViewById<ImageView>(R.id.ivSpeaker).gone()
    }

    // FILE (NOT SUPPORTED)
    private fun bindAsFileUnsupported() {
        // label
        v.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorGreyedOut)

        // details
        v.findViewById<TextView>(R.id.tvPickDetails).apply {
            setText(stringDetailsFile)
        }
        v.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorGreyedOut)
        v.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)

        setImageView(R.drawable.ic_file, colorGreyedOut)

        v.findViewById<ImageView>(R.id.ivSpeaker).gone()
    }

    // FOLDER (COUNTING)
    private fun bindAsFolderCounting() {
        // label
        v.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorNormal)

        // details
        v.findViewById<TextView>(R.id.tvPickDetails).apply {
            setText(stringDetailsCounting)
        }
        v.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorNormal)
        v.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)

        setImageView(R.drawable.ic_folder, colorNormal)

        v.findViewById<ImageView>(R.id.ivSpeaker).gone()
    }

    // FOLDER (EMPTY)
    private fun bindAsFolderEmpty() {
        // label
        v.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorGreyedOut)

        // details
        v.findViewById<TextView>(R.id.tvPickDetails).apply {
            setText(stringDetailsEmpty)
        }
        v.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorGreyedOut)
        v.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)

        setImageView(R.drawable.ic_folder, colorGreyedOut)

        v.findViewById<ImageView>(R.id.ivSpeaker).gone()
    }

    // FOLDER (SYSTEM)
    private fun bindAsFolderSystem() {
        // label
        v.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorGreyedOut)

        // details
        v.findViewById<TextView>(R.id.tvPickDetails).apply {
            setText(stringDetailsFolderSystem)
        }
        v.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorGreyedOut)
        v.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)

        setImageView(R.drawable.ic_folder, colorGreyedOut)

        v.findViewById<ImageView>(R.id.ivSpeaker).gone()
    }

    // FOLDER/FILE (READ ERROR)
    private fun bindAsReadError() {
        // label
        v.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorGreyedOut)

        // details
        v.findViewById<TextView>(R.id.tvPickDetails).apply {
            setText(stringDetailsError)
        }
        v.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorGreyedOut)
        v.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)

        setImageView(R.drawable.ic_disc_full, colorGreyedOut)

        v.findViewById<ImageView>(R.id.ivSpeaker).gone()
    }

    private fun lastItemModifications() {
        // Only the last row hides its divider, so no line is drawn under the final entry.
        v.findViewById<View>(R.id.vPickDivider).visibility = if (isLast) View.GONE else View.VISIBLE
    }

    private fun setImageView(@DrawableRes imageId: Int, @ColorInt color: Int) {
        v.findViewById<ImageView>(R.id.ivFolder).setImageResource(imageId)
        // mutate gives this ImageView its own drawable state, so the tint does not spread to other
        // views that loaded the same resource.
        v.findViewById<ImageView>(R.id.ivFolder).drawable.mutate().also { d->
            DrawableCompat.setTint(d, color)
        }
    }

    companion object {


        @ColorRes
        private val colorNormalRes       : Int = R.color.text_dark_grey

        @ColorRes
        private val colorSupportedRes    : Int = R.color.file_supported

        @DrawableRes
        private val imgError             : Int = R.drawable.ic_disc_full
        @DrawableRes
        private val imgFile              : Int = R.drawable.ic_file
        @DrawableRes
        private val imgFolder            : Int = R.drawable.ic_folder
        @DrawableRes
        private val imgHeadset           : Int = R.drawable.ic_headset

        /**
         * A getter, so the theme attribute is resolved on every access instead of being fixed when
         * the companion first loads.
         */
        @get:ColorInt
        private val colorNormal          : Int get() = Stuff.themedColor(R.attr.text_standard)

        @get:ColorInt
        private val colorGreyedOut       : Int get() = Stuff.themedColor(R.attr.text_very_unimportant)

        /**
         * Unlike the themed colors, this is resolved once, when the companion is first
         * initialised.
         */
        @ColorInt
        private val colorSupported       : Int = ContextCompat.getColor(App.ctx, colorSupportedRes)

        private val typefaceNormal       = Typeface.defaultFromStyle(Typeface.NORMAL)
        /**
         * Bold is used only for the audio-count text of a folder with at least one supported file.
         */
        private val typefaceSupported    = Typeface.defaultFromStyle(Typeface.BOLD)

        /**
         * The details strings are fetched once from the application context and reused for every
         * row.
         */
        private val stringDetailsFile            = App.ctx.getString(R.string.filePicker_file)
        private val stringDetailsError           = App.ctx.getString(R.string.filePicker_could_not_read)
        private val stringDetailsEmpty           = App.ctx.getString(R.string.filePicker_empty)
        private val stringDetailsFileSupported   = App.ctx.getString(R.string.filePicker_supported)
        private val stringDetailsCounting        = App.ctx.getString(R.string.filePicker_counting_audio_files)
        private val stringDetailsFileSystem      = App.ctx.getString(R.string.filePicker_details_system_file)
        private val stringDetailsFolderSystem    = App.ctx.getString(R.string.filePicker_details_system_folder)

        /**
         * The holder's ivFolder must already hold a drawable, because this method tints it and
         * never sets an image.
         */
        fun bindAudioCount(holder: ConstraintLayout, supportedFilesCount: Int?) {
            // Null and 0 are treated the same. For example, a count of 3 takes the highlighted
            // branch and shows the speaker, while 0 greys the row and hides it.
            if (supportedFilesCount != null && supportedFilesCount != 0) {
                // label
                holder.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorNormal)
                // details
                holder.findViewById<TextView>(R.id.tvPickDetails).apply {
                    // The count is turned into a String by concatenation and passed as the format
                    // argument, so the resource's placeholder must accept a string.
                    setText(App.ctx.getString(R.string.filePicker_x_audio_files, "" + supportedFilesCount))
                }
                holder.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorSupported)
                holder.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceSupported)
                // icon
                holder.findViewById<ImageView>(R.id.ivFolder).also { imgView ->
                    imgView.drawable.mutate().also { d->  DrawableCompat.setTint(d, colorNormal) }
                }
                // speaker
                holder.findViewById<ImageView>(R.id.ivSpeaker).visible()
            } else {
                // label
                holder.findViewById<TextView>(R.id.tvFolderPickLabel).setTextColor(colorGreyedOut)
                // details
                holder.findViewById<TextView>(R.id.tvPickDetails).apply {
                    setText(App.ctx.getString(R.string.filePicker_no_audio_files))
                }
                holder.findViewById<TextView>(R.id.tvPickDetails).setTextColor(colorGreyedOut)
                holder.findViewById<TextView>(R.id.tvPickDetails).setTypeface(typefaceNormal)
                // icon
                holder.findViewById<ImageView>(R.id.ivFolder).also { imgView ->
                    imgView.drawable.mutate().also { d->  DrawableCompat.setTint(d, colorGreyedOut) }
                }
                // speaker
                holder.findViewById<ImageView>(R.id.ivSpeaker).gone()
            }
        }
    }
}
