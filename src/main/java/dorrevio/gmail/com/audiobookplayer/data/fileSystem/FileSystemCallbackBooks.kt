/*
 * Receives the list of audiobooks found across all source folders.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem

import dorrevio.gmail.com.audiobookplayer.data.room.model.Audiobook

interface FileSystemCallbackBooks {
    fun onBooksLoaded(booksFs: ArrayList<Audiobook>)
}
