/*
 * Fills one library row's views from an Audiobook: the label, a placeholder cover, then the
 * percent and cover, then the playing markers. bind is the only public entry. Each call creates a
 * new BinderPercent, which gets the adapter's db and statisticsModel, and a new BinderCover.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind

import android.view.View
import android.widget.TextView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapter
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff

import info.abdolahi.CircularMusicProgressBar

import javax.inject.Inject

import timber.log.Timber

class ViewHolderBinder @Inject constructor(
    private val adapter: LibraryAdapter,
    private val statisticsModel: StatisticsModel
) : AndroidStuff {

    private var audiobook: Audiobook? = null

    /**
     * Both playing views get the same visibility. GONE is set explicitly, so a view that last
     * showed a playing book is cleared when bound to a book that is not playing.
     */
    private fun bindPlayState(book: Audiobook, v: View) {
        Timber.i("binding book ${book.id} with playing= ${book.isPlaying}")
        val tvPlaying = v.findViewById<TextView>(R.id.tvPlaying)
        tvPlaying.visibility = if (book.isPlaying) View.VISIBLE else View.GONE
        val playingIndicator = v.findViewById<View>(R.id.playingIndicator)
        playingIndicator.visibility = if (book.isPlaying) View.VISIBLE else View.GONE
    }

    // Sets the placeholder cover before the real cover is bound.
    private fun setIvToDefault(v: View) {
        // The safe call skips the placeholder when the view has no ivCover.
        v.findViewById<CircularMusicProgressBar>(R.id.ivCover)?.setImageDrawable(drawable(R.drawable.ic_cover_workaround))
    }

    fun bind(audiobook: Audiobook, adapterPosition: Int, view: View) {
        this.audiobook = audiobook
        val tvBookLabel = view.findViewById<TextView>(R.id.tvBookLabel)
        // The label is only written when the view contains tvBookLabel.
        tvBookLabel?.let {
            tvBookLabel.text = audiobook.label
        }
        Timber.i("test44 #$adapterPosition binding ${audiobook.label}")
        // The placeholder is set before the percent and cover binders run, so a cover left from an
        // earlier bind of this view is replaced first.
        setIvToDefault(view)
        BinderPercent(adapter.db, view, statisticsModel).bind(audiobook)
        BinderCover(view).bind(audiobook)
        bindPlayState(audiobook, view)
    }
}
