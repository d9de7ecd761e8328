/*
 * View holder for one library row. At construction it asks the library injector to fill binder,
 * and it wires clicks and long clicks on the row to the adapter's listeners. bind passes the
 * audiobook, its adapter position and the row view to the binder.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind.ViewHolderBinder
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

import javax.inject.Inject

class BookViewHolder(itemView: View, val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) : FlexibleViewHolder(itemView, adapter) {

    @Inject
    lateinit var binder: ViewHolderBinder

    init {
        // With no library component the call is skipped and binder stays uninitialized; bind
        // checks for that case.
        Injectors.library?.inject(this)

        itemView.setOnClickListener {
            val listener = adapter.mItemClickListener

            // The row toggles its activated state only when a click listener exists and returns
            // true. A click with no listener does nothing.
            if (listener != null && listener.onItemClick(itemView, adapterPosition)) {
                toggleActivation()
            }
        }
        // A long click toggles activation and consumes the event by returning true, even when no
        // long-click listener is set.
        itemView.setOnLongClickListener {
            adapter.mItemLongClickListener?.onItemLongClick(adapterPosition)
            toggleActivation()
            true
        }
    }

    fun bind(audiobook: Audiobook) {
        // Injection may not have happened when no library component exists
        if (this::binder.isInitialized) {
            binder.bind(audiobook, adapterPosition, itemView)
        }
    }
}
