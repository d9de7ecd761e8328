/*
 * Binds folder paths to rows showing the folder name, full path, storage icon and a size computed
 * in the background, plus a delete button that hands the path to the DeleteCallback. passData
 * replaces the whole list and redraws every row. Size work runs on GlobalScope, so it is not tied
 * to the view's lifetime, and its result is applied only while the row still shows the same path.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.DeleteCallback
import dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.utils.StorageDrawable
import dorrevio.gmail.com.audiobookplayer.util.FileSize
import dorrevio.gmail.com.audiobookplayer.util.extensions.inflate

import java.io.File

import kotlinx.android.synthetic.main.row_folder.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FolderAdapter(val deleteCallback: DeleteCallback) : RecyclerView.Adapter<FolderAdapter.ViewHolder>() {
  var paths = arrayListOf<String>()
  override fun getItemCount() = paths.size
  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.itemView.run {
    val path = paths[position]
    val file = File(path)

    tvFolderLabel.text = file.name
    tvPath.text = path

    StorageDrawable.setStorageDrawable(file, ivStorageType)

    // compute the folder size off the main thread, then show it
    GlobalScope.launch(Dispatchers.IO) {
      val details = FileSize(file).toString()
      // Views may only be changed on the main thread, so the size text is set there, unless the
      // row has been recycled for another path meanwhile.
      launch(Dispatchers.Main) {
        if (tvPath.text == path) tvDetails.text = details
      }
    }

    btnDelete.setOnClickListener { deleteCallback.onDelete(path) }

    // Only the last row hides its divider; with three paths, only position 2 does.
    if(position == paths.size-1){divider.visibility = View.GONE}
    else {divider.visibility = View.VISIBLE}

    // Rows in this adapter never show the warning.
    tvWarning.visibility = View.GONE
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.row_folder))

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

  fun passData(newPaths: ArrayList<String>) {
    // The list is kept by reference, so later changes to newPaths appear at the next bind.
    paths = newPaths
    notifyDataSetChanged()
  }

}
