/*
 * Tells DiffUtil how two audiobook lists relate. Rows are the same book when their file paths
 * match. A matched book keeps the same contents only when its label, disabled flag, cover path and
 * playing flag are all equal.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter

import androidx.recyclerview.widget.DiffUtil

import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

import timber.log.Timber

class AudiobookDiffCallback(private val old: MutableList<Audiobook>, private val new: MutableList<Audiobook>) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldAudiobook = old[oldItemPosition]
        val newAudiobook = new[newItemPosition]

        Timber.i("New Item: " + newAudiobook.label)

        // Identity rests only on filePath, so a book whose label or cover changes is still matched
        // to its old row rather than removed and re-inserted.
        return oldAudiobook.filePath == newAudiobook.filePath
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) : Boolean {
        val oldAudiobook = old[oldItemPosition]
        val newAudiobook = new[newItemPosition]

        // Fields not compared here, such as id, can differ without counting as a content change.
        val same = oldAudiobook.label == newAudiobook.label && oldAudiobook.disabled == newAudiobook.disabled &&
                oldAudiobook.coverPath == newAudiobook.coverPath && oldAudiobook.isPlaying == newAudiobook.isPlaying
        Timber.i("contents same?: " + newAudiobook.label + " " + same + " " + newAudiobook.isPlaying)
        return same
    }
}
