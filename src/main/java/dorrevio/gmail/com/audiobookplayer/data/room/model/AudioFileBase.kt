package dorrevio.gmail.com.audiobookplayer.data.room.model

/**
 * Open supertype with no members, which AudioFile extends.
 */
open class AudioFileBase
