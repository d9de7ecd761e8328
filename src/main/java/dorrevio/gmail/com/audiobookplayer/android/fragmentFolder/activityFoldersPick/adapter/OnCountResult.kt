/*
 * Receives a folder's supported-file count from the counter.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick.adapter

import java.io.File

interface OnCountResult { fun onCountResult(folder: File, count: Int) }
