package dorrevio.gmail.com.audiobookplayer.data.legacy.model

import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay
import java.io.Serializable

/**
 * An entity describing the location of a book, the [Chapter]s it contains,
 * and its current position.
 */
data class AudioBook(
    /**
     * List of chapters and bookmarks
     */
    var chaptersAndBookmarks: ArrayList<ItemRow> = arrayListOf(),
    /**
     * List of chapters of the book
     */
    var chapters: ArrayList<Chapter> = arrayListOf(),
    /**
     * The path to the book/audiobook folder
     */
    var path: String = "",
    /**
     * Whether the book was built successfully
     */
    var builtSuccessfully: Boolean = true,
    /**
     * The [path] to the current [Chapter]
     */
    var currentChapterPath: String? = null,
    /**
     * The current playback speed
     */
    var currentSpeed: Float? = 1.0f,
    /**
     * The current position (progress) within the current [Chapter]
     */
    var currentPosition: Long? = null,
    /**
     * Whether the book is marked as disabled
     */
    var disabled: Boolean = false,
    /**
     * The saved percent done
     */
    var percentDone: Int? = null,
    /**
     * The saved seconds left
     */
    var secondsLeft: Long? = null,
    /**
     * Human-friendly name for UI
     */
    var displayName: String = "",
    /**
     * Absolute path of cover image
     */
    var coverPath: String = ""
) : Serializable, Comparable<AudioBook> {

    /**
     * The total duration of the book in milliseconds of all chapters;
     * the stored value is ignored when reading
     */
    var durationMillis: Long? = null
        get() = TimeDisplay.sumChapterDuration(chapters)

    /**
     * Used for sorting alphabetically
     *
     * @param other Book we're comparing against
     * @return positive if greater, 0 if equal, negative if less
     */
    override fun compareTo(other: AudioBook): Int {
        // Case is ignored, so "Zen" and "zen" compare as 0 even though equals() on this data class
        // still tells them apart. Sorted sets or maps keyed by this order would keep only one of
        // them.
        return displayName.compareTo(other.displayName, ignoreCase = true)
    }

    /**
     * If we're passed an id, verify this is the audiobook that should be playing
     *
     * @param pathToTest Passed in path to compare to
     * @return If we're the book
     */
    fun belongsToMe(pathToTest: String?): Boolean {
        // Null, empty and the literal text "null" are rejected before the path check. A book whose
        // path is itself "null" therefore never matches. Any other path must match exactly,
        // including case.
        return pathToTest != null && pathToTest != "" && pathToTest != "null" && pathToTest == this.path
    }

    /**
     * Formatted duration using the book's total length
     */
    val formattedDuration: String
        get() = TimeDisplay.getFormattedDuration(durationMillis)

    /**
     * Find this book's first [Chapter]
     *
     * @return Possible [Chapter] or null
     */
    val firstChapter: Chapter?
        get() = chapters.getOrNull(0)

    /**
     * Always null. No author value is stored in this model.
     */
    val author: String?
        get() = null

    val coverUri: String
        get() = if (coverPath.isBlank()) "" else "file://" + coverPath

    /**
     * Find this book's next [Chapter]
     *
     * @return Possible [Chapter] if [currentChapterPath] contains a value
     */
    fun getNextChapter(): Chapter? =
        if (currentChapterPath == null) null
        else chapters.indices
            .firstOrNull { chapters[it].path == currentChapterPath }
            ?.let { chapters.getOrNull(it + 1) }

    /**
     * Find this book's previous [Chapter]
     *
     * @return Possible [Chapter] if [currentChapterPath] contains a value
     */
    fun getPreviousChapter(): Chapter? =
        if (currentChapterPath == null) null
        else chapters.indices
            .firstOrNull { chapters[it].path == currentChapterPath }
            ?.let { chapters.getOrNull(it - 1) }

    /**
     * Set the [currentChapterPath] to the first chapter, or null if there is none
     */
    fun loadFirstChapter() {
        // With no chapters, firstChapter is null, so this clears any previous chapter path instead
        // of leaving it unchanged.
        currentChapterPath = firstChapter?.path
    }

    /**
     * Whether this [currentChapterPath] is set
     *
     * @return true if [currentChapterPath] has a string in it
     */
    fun hasCurrentChapterPath() = currentChapterPath != null && currentChapterPath != ""

    /**
     * Write the instance to a readable format
     *
     * @return the [AudioBook] instance as a string
     */
    override fun toString() = "$displayName ($path)"
}
