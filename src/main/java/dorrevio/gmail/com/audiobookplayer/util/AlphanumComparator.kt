package dorrevio.gmail.com.audiobookplayer.util

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

/**
 * A comparator that compares labels, but recognizing number tokens and ordering them
 * numerically rather than alphabetically.
 *
 * Number tokens are compared first by their length and then digit by digit.
 *
 * @param T expected to be [AudioFile] or [Audiobook]; other types compare as equal
 */
class AlphanumComparator<T> : Comparator<T> {

    /**
     * Returns the longest run of only digits or only non-digits starting at marker, which must be
     * below slength. For example, "Ch12b" from index 2 gives "12".
     */
    private fun getChunk(s: String, slength: Int, marker: Int): String {
        val chunk = StringBuilder()
        var c = s[marker]
        chunk.append(c)
        var i = marker + 1
        if (isDigit(c)) {
            while (i < slength) {
                c = s[i]
                if (!isDigit(c)) {
                    break
                }
                chunk.append(c)
                i++
            }
        } else {
            while (i < slength) {
                c = s[i]
                if (isDigit(c)) {
                    break
                }
                chunk.append(c)
                i++
            }
        }
        return chunk.toString()
    }

    /**
     * Only ASCII 0-9 count as digits; other Unicode digits are compared as text.
     */
    private fun isDigit(ch: Char) = (ch >= '0' && ch <= '9')

    /**
     * Returns 0 for nulls, other types or null labels, so such items compare equal to anything.
     */
    override fun compare(f1: T?, f2: T?): Int {
        val s1 : String = when(f1){
            is AudioFile -> f1.label
            is Audiobook -> f1.label
            else -> return 0

        } ?: return 0

        val s2 : String = when(f2){
            is AudioFile -> f2.label
            is Audiobook -> f2.label
            else -> return 0

        } ?: return 0


        var thisMarker = 0
        var thatMarker = 0
        val s1Length = s1.length
        val s2Length = s2.length

        while (thisMarker < s1Length && thatMarker < s2Length) {
            val thisChunk = getChunk(s1, s1Length, thisMarker)
            thisMarker += thisChunk.length

            val thatChunk = getChunk(s2, s2Length, thatMarker)
            thatMarker += thatChunk.length

            // If both chunks contain numeric characters, sort them numerically
            var result = 0
            if (isDigit(thisChunk[0]) && isDigit(thatChunk[0])) {
                // Simple chunk comparison by length.
                val thisChunkLength = thisChunk.length
                // A longer digit run sorts later: "9" against "10" gives 1 - 2 = -1. Leading zeros
                // add to the length, so "007" sorts after "10".
                result = thisChunkLength - thatChunk.length
                // If equal, the first different number counts
                if (result == 0) {
                    for (i in 0 until thisChunkLength) {
                        // At equal length the first differing digit decides: "12" against "19"
                        // gives '2' - '9' = -7.
                        result = thisChunk[i] - thatChunk[i]
                        if (result != 0) {
                            return result
                        }
                    }
                }
            } else {
                // Text chunks use case-sensitive String.compareTo.
                result = thisChunk.compareTo(thatChunk)
            }

            if (result != 0)
                return result
        }

        // If every compared chunk matched, the shorter label sorts first.
        return s1Length - s2Length
    }
}
