package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment

import dorrevio.gmail.com.audiobookplayer.data.legacy.model.ItemRow

// Stands in for the missing item after the end of the adapter.

class ItemEndReached(
) : ItemRow() {}
