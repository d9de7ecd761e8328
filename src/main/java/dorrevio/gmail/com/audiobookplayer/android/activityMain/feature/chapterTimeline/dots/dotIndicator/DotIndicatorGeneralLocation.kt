package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator

import androidx.recyclerview.widget.LinearLayoutManager

class DotIndicatorGeneralLocation(
    private val llm: LinearLayoutManager?
) {

    // Places an adapter position relative to the visible range of the recyclerview:
    // above it, below it, or inside it. A missing position counts as below.
    fun get(adapterPosition : Int?): GeneralLocation {

        // Without a layout manager both bounds are 0, so only position 0 counts as in view.
        val first: Int = llm?.findFirstVisibleItemPosition() ?: 0
        // With no items, RecyclerView reports NO_POSITION (-1) for both bounds, so every position
        // from 0 up is HIDDEN_BOTTOM.
        val last: Int = llm?.findLastVisibleItemPosition() ?: 0

        return when {
            adapterPosition == null -> GeneralLocation.HIDDEN_BOTTOM
            adapterPosition > last -> GeneralLocation.HIDDEN_BOTTOM  // Larger value
            adapterPosition < first -> GeneralLocation.HIDDEN_TOP // Smaller value
            first <= adapterPosition && last >= adapterPosition -> GeneralLocation.INBETWEEN
            else -> GeneralLocation.UNKNOWN

        }
    }

    enum class GeneralLocation {
        UNKNOWN,

        HIDDEN_TOP,     // Above the visible items
        HIDDEN_BOTTOM,  // Below the visible items

        INBETWEEN,      // Within the visible items
    }
}
