/*
 * Carries one nullable AudioFile, af, to receivers that listen on EventBus by class.
 */
package dorrevio.gmail.com.audiobookplayer.events

import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile

class MediaPlayerPreparedAudioFile(val af: AudioFile?)
