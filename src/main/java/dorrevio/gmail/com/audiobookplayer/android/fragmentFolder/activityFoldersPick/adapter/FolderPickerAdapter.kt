/*
 * Lists the contents of one directory in a RecyclerView. Folders that have reported a positive
 * count come first, then the remaining folders and then the files, each group sorted. setFile
 * resets the FileCounter, reloads both lists and starts counting the subfolders. Each result comes
 * back through onCountResult on the UI thread. There it either rebinds just that row's count
 * through a payload, or moves the folder into the top group. Positions 0 to n-1 map to
 * listFilesWithAudio, and later positions map to listFiles offset by n.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter

import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.ItemClickedCallback
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick.PickerFragment
import dorrevio.gmail.com.audiobookplayer.util.extensions.inflate

import java.io.File

class FolderPickerAdapter(private val fragment: PickerFragment, val itemClickCallback: ItemClickedCallback) : RecyclerView.Adapter<FolderPickerAdapter.ViewHolder>(), OnCountResult {

    private var file = File("")
    private var listFiles: ArrayList<File> = arrayListOf()
    /**
     * Holds folders moved up by onCountResult, always shown ahead of listFiles.
     */
    private var listFilesWithAudio: ArrayList<File> = arrayListOf()
    var fileCounter = FileCounter()

    /**
     * Reports zero until setFile gives a directory that exists and can be listed.
     */
    override fun getItemCount(): Int = when {
        !file.exists() -> 0
        file.listFiles() == null -> 0
        else -> listFiles.size + listFilesWithAudio.size
    }

    /**
     * For example, with itemCount 5 only position 4 counts as last.
     */
    private fun isLastItem(pos: Int): Boolean = pos + 1 == itemCount

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layout = holder.itemView.findViewById<ConstraintLayout>(R.id.clFolderPick)
        val file = getFile(position)
        val isLastItem = isLastItem(position)
        BindFile(this, layout, file, isLastItem, position == 0, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // A non-empty payload is the count sent by notifyItemChanged(pos, count), so only the
            // count view is rebound; a non-Int payload arrives as null.
            payloads.isNotEmpty() -> BindFile.apply { bindAudioCount(holder.itemView.findViewById<ConstraintLayout>(R.id.clFolderPick), payloads[0] as? Int) }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    //moves folders that contain supported files to the top of the list, otherwise updates the count shown
    @Synchronized
    override fun onCountResult(folder: File, count: Int) {
        // The lists and notify calls are changed only on the UI thread; if the fragment has no
        // activity, the result is dropped.
        fragment.activity?.runOnUiThread {
            // A result for a folder no longer listed, e.g. after navigating away, is dropped.
            if (folder !in listFiles) return@runOnUiThread
            // The position is taken before removal, so it still matches the row on screen.
            val pos = getPos(folder)
            when (count) {
                0 -> notifyItemChanged(pos, count)
                else -> {
                    listFiles.remove(folder)
                    notifyItemRemoved(pos)

                    // For example, with 2 folders already moved and the folder at listFiles index
                    // 3, pos is 5: row 5 is removed and row 2 is inserted.
                    val lastIndexBeforeInsert = listFilesWithAudio.lastIndex
                    listFilesWithAudio.add(folder)
                    if (lastIndexBeforeInsert == -1)
                        notifyItemInserted(0)
                    else notifyItemInserted(lastIndexBeforeInsert + 1)
                    if (listFilesWithAudio.size == 1)
                        // Needs the fragment view to exist when the first folder is moved up.
                        fragment.view!!.findViewById<RecyclerView>(R.id.rvFolders).scrollToPosition(0)
                }
            }
        }
    }

    //get file that is in bounds of both lists
    private fun getFile(pos: Int): File = when {
        (pos + 1) <= listFilesWithAudio.size -> listFilesWithAudio[pos]
        (pos - listFilesWithAudio.size).let { it >= 0 && it <= listFiles.lastIndex } -> listFiles[pos - listFilesWithAudio.size]
        else -> File("")
    }

    //Get list from file system
    private fun getListFiles() {
        listFiles.clear()
        listFilesWithAudio.clear()
        file.listFiles { pathname ->
            pathname.isDirectory
        }?.let {
            it.sort()
            listFiles.addAll(it)
            // Counting is started only for the directory entries.
            fileCounter.startCounting(listFiles, this@FolderPickerAdapter)
        }
        file.listFiles { pathname ->
            pathname.isFile
        }?.let {
            it.sort()
            listFiles.addAll(it)
        }
    }

    /**
     * For example, listFiles index 3 with 2 folders moved gives position 5.
     */
    private fun getPos(f: File) = listFiles.indexOf(f) + listFilesWithAudio.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.row_folder_pick))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops counting once the list is gone.
        fileCounter.reset()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setFile(newFile: File) {
        newFile.setReadable(true)

        // Resets the counter before the reload, which starts a new count.
        fileCounter.reset()
        file = newFile
        getListFiles()
        notifyDataSetChanged()
        Handler().postDelayed({ notifyDataSetChanged() }, 2000)
    }
}
