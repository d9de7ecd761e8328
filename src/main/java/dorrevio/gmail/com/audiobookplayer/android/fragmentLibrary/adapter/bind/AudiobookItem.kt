/*
 * Wraps one Audiobook as a selectable FlexibleAdapter row using the row_audiobook layout. The
 * adapter calls createViewHolder to build a BookViewHolder, then bindViewHolder to give it a
 * selectable background and hand it the held book. The adapter tells items apart only by the book
 * id.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.utils.DrawableUtils

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.BookViewHolder
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook
import dorrevio.gmail.com.audiobookplayer.util.androidStuff.AndroidStuff

class AudiobookItem(private val context: Context?) : AbstractFlexibleItem<BookViewHolder>(), AndroidStuff {

    /**
     * Set after construction; while it is null, binding only sets the background.
     */
    var data : Audiobook? = null

    init {
        setSelectable(true)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: BookViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // The normal state uses the themed bg_main color, while the pressed and ripple states both
        // use the acton_mode color.
        val selectableBackground = DrawableUtils.getSelectableBackgroundCompat(themedColor(R.attr.bg_main), color(R.color.acton_mode), color(R.color.acton_mode))
        DrawableUtils.setBackgroundCompat(holder?.itemView, selectableBackground)
        data?.let { item -> holder?.bind(item) }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): BookViewHolder {
        return BookViewHolder(view, adapter)
    }

    override fun equals(other: Any?): Boolean {
        // Items are equal when their book ids match, so two items with no data are also equal.
        // hashCode follows the same id and gives 0 when data is null.
        return data?.id == (other as? AudiobookItem)?.data?.id
    }

    override fun hashCode() = data?.id.hashCode()

    override fun getLayoutRes(): Int {
        return R.layout.row_audiobook
    }
}
