package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment

// A segment spans the adapter items between which the current position lies, with the percentage
// of the way from start to end.

class SegmentResult(
        val success     : Boolean,
        var adapterPositionStart : Int      = 0,
        val adapterPositionEnd   : Int?     = null,
        val percent     : Float             = 0.0f
) {

    /**
     * Prints start, end and percent but not success, so failed results show their defaults.
     */
    override fun toString() = "Segment ( ${adapterPositionStart} | ${adapterPositionEnd} | ${percent} )"
}
