package dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "roomBookmarks")
data class Bookmark (

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var bookPath: String? = null,

    //file path --> link to one of the accompanying audioFiles, AudioFile by filePath
    var audioFilePath: String?=null,

    //position on the file
    var audioFilePosition: Long?=null,

    //title of the bookmark
    var title: String = "",

    //description of the bookmark
    var note: String = "",

    var added: String? = null
)
