package dorrevio.gmail.com.audiobookplayer.data.room.model

/**
 * Carries no data; stands where an AudioFilePosition could otherwise appear.
 */
class AudioFilePositionNull: AudioFilePositionBase()
