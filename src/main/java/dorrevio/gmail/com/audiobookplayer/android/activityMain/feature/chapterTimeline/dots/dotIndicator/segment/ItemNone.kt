/*
 * Adds nothing to ItemRow; an empty subtype with no members.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment

import dorrevio.gmail.com.audiobookplayer.data.legacy.model.ItemRow

class ItemNone(
) : ItemRow() {}
