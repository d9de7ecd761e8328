/*
 * Classifies files as audio or image for File.listFiles-style filtering.
 */
package dorrevio.gmail.com.audiobookplayer.util

import java.io.FileFilter

/**
 * Decides by file extension alone, ignoring case.
 */
object FileRecognition {

    private val musicExtensions = listOf("mp3", "m4a", "m4b", "aac", "ogg", "oga", "flac", "wav", "opus", "wma", "mka")
    private val imageExtensions = listOf("jpg", "jpeg", "png", "bmp", "webp")

    /**
     * The extension is the text after the last dot, so "Book.M4B" passes and a name without a dot
     * does not.
     */
    val musicFilter = FileFilter { it.extension.toLowerCase() in musicExtensions }

    val imageFilter = FileFilter { it.extension.toLowerCase() in imageExtensions }
}
