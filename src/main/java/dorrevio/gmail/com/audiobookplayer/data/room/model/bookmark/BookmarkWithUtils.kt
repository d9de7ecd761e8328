/*
 * Builds a single bookmark in data and acts on it. loadCurrentPositionData fills data from the
 * player position, the current book and the current audio file, and keeps that file in audioFile.
 * fixEmptyTitle, isInvalid and the label getters then read data, and insert passes it to the
 * bookmark repository. play uses audioFile, or looks the file up by data.audioFilePath, then
 * starts the media player.
 */
package dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark

import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.preparer.Preparer
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryBookmark
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.model.AudioFile
import dorrevio.gmail.com.audiobookplayer.util.TimeDisplay

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.apache.commons.io.FilenameUtils

class BookmarkWithUtils @Inject constructor(
    private var currentAudiobook: RepositoryAudiobookCurrent,
    private val repositoryCurrentPosition: RepositoryCurrentPosition,
    private var position: Position,
    private var preparer: Preparer,
    private var mediaPlayer: MediaPlayer,
    private val db: StorytellerDatabase,
    private val repositoryBookmark: RepositoryBookmark,
)
{
    var data: Bookmark = Bookmark()

    var audioFile: AudioFile? = null

    fun loadCurrentPositionData(){
        data.audioFilePosition = position.value

        // With no current audiobook, bookPath becomes an empty string rather than null.
        data.bookPath = currentAudiobook.value?.filePath ?: ""
        // The safe cast gives null when the current file is not an AudioFile, so audioFilePath
        // stays null and isInvalid returns true.
        audioFile = repositoryCurrentPosition.currentAudioFile.value as? AudioFile
        data.audioFilePath=audioFile?.filePath
    }

    fun fixEmptyTitle(){
        if(data.title.isBlank()){
            // Default-locale patterns give a title such as "Monday at 14:05".
            val dayFormat= SimpleDateFormat("EEEE")
            val hourFormat= SimpleDateFormat("HH:mm")
                        val day=dayFormat.format(Date())
                        val hour=hourFormat.format(Date())
                        data.title="$day at $hour"
        }
    }

    fun insert(){
        repositoryBookmark.insert(data)
    }


    fun getFormattedPosition(): String{
        return TimeDisplay.getFormattedDuration(data.audioFilePosition,true)

    }

    fun getLocationLabel():String{
        // getBaseName drops the directory and extension, so "/books/ch01.mp3" gives "ch01"; a null
        // path gives null, hence the fallback.
        val fileNameWithOutExt = FilenameUtils.getBaseName(data.audioFilePath)
        return fileNameWithOutExt  ?: "unknown"
    }

    fun isInvalid():Boolean{
        return data.audioFilePath==""
                || data.audioFilePosition==null
                || data.audioFilePath ==null
    }

    fun play(){
        // The database lookup runs off the main thread and its result is kept in audioFile. If no
        // file is found, nothing plays.
        GlobalScope.launch {
            if(audioFile==null)
                data.audioFilePath?.let{
                    audioFile = db.audioFileDao().getAudioFile(it)
                }
            launch(Dispatchers.Main) {
                audioFile?.let {
                    mediaPlayer.play(it,data.audioFilePosition)
                }
            }

        }
    }
}
