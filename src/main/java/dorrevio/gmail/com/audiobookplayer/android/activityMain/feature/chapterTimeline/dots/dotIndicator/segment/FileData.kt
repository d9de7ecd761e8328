package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment

class FileData (
    success : Boolean
) {
    // Whether the file data could be determined.
    var success = success

    var adapterPosition = 0
    /**
     * FileFinder never sets this, so chapter segments start at 0.
     */
    var msStart         = 0L
    var msEnd           = 0L
}
