package dorrevio.gmail.com.audiobookplayer.data.room.model

/**
 * Open, member-less supertype shared by AudioFilePosition and AudioFilePositionNull.
 */
open class AudioFilePositionBase
