/*
 * Adapter for the library list, whose items are AudiobookItem entries that LibraryAdapterData
 * builds and pushes in. On creation it registers itself with that data holder and sends item
 * clicks and long clicks to LibraryFragment. It can also map the selected positions back to their
 * audiobooks.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind.AudiobookItem
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryScope
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

import javax.inject.Inject

/**
 * Flexible adapter for LibraryFragment
 */
@LibraryScope
class LibraryAdapter @Inject constructor(
        val mainActivity: MainActivity,
        val currentAudiobook: RepositoryAudiobookCurrent,
        val db: StorytellerDatabase,
        val fragment: LibraryFragment,
        val data: LibraryAdapterData)
    : FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>(ArrayList<IFlexible<RecyclerView.ViewHolder>>()) {

    init {
        // LibraryAdapterData.show returns early while its adapter is null, so this link must exist
        // before any books can be displayed.
        data.adapter = this

        // The fragment handles both kinds of click; BookViewHolder reads these listeners when a
        // row is tapped or held.
        mItemLongClickListener = fragment
        mItemClickListener     = fragment
    }

    fun getSelectedAudiobooks(): ArrayList<Audiobook> {
        val list = ArrayList<Audiobook>()
        // Positions whose item is not an AudiobookItem, or whose data is null, are skipped, so the
        // result can be shorter than the selection.
        for(item in selectedPositions) {
            (getItem(item) as? AudiobookItem)?.data?.let { list.add(it) }
        }
        return list
    }
}
