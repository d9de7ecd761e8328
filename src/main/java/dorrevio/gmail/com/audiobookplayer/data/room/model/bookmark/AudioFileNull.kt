/*
 * Subclass of AudioFileBase that adds no members of its own.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFileBase

class AudioFileNull : AudioFileBase(){
}
