/*
 * Finds likely SD card roots for the folder picker and returns them as path strings. It first asks
 * the app context for its external files directories and keeps the volume root of each one that
 * passes a removable or mounted test. If that finds nothing, it reads the shell mount listing
 * instead. A last pass, chosen by API level, drops paths whose names do not look like SD cards, so
 * the result can be empty.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolder.activityFoldersPick

import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.os.EnvironmentCompat

import dorrevio.gmail.com.audiobookplayer.android.application.App

class  StorageHelper{

    fun getExternalStorageDirectories(): ArrayList<String> {

        val devFiles = ArrayList<String>()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.KITKAT) {
            for (file in App.ctx.getExternalFilesDirs(null)) {
                if (file != null) {
                    // Keep only the storage root, cutting off the app-specific "/Android/..." part
                    val dir = file.path?.split("/Android")?.get(0)

                    // From Lollipop on, the test is whether the volume is removable; on KitKat
                    // only the mount state is checked, so a mounted built-in volume can pass here
                    // and must be removed by the name filter below.
                    val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        Environment.isExternalStorageRemovable(file)
                    else
                        Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(file)
                    if (state) {
                        if (dir != null) {
                            devFiles.add(dir)
                        }
                    }
                }
            }
        }

        // Fallback: read the mount table and take the mount point column
        if (devFiles.isEmpty()){
            var output = ""
            try {
                val process = ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start()
                process.waitFor()
                val inputStream = process.inputStream
                val buffer = ByteArray(1024)
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output += String(buffer, 0, read)
                }
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (output.trim { it <= ' ' }.isNotEmpty()) {
                // Each non-blank output line is one mount entry, and the third space-separated
                // field of that line is added as a path.
                val devicePoints = output.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (line in devicePoints) {
                    val split = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    devFiles.add(split[2])
                }
            }
        }

        if (sdk >= Build.VERSION_CODES.M) {
            // The index moves forward only when a path is kept, because removeAt shifts the later
            // entries left into slot i.
            var i = 0
            while (i < devFiles.size) {
                val path = devFiles[i].toLowerCase()
                // Removable volumes are named like "xxxx-xxxx"
                if (path.matches(".*[0-9a-f]{4}[-][0-9a-f]{4}".toRegex()))
                    i++
                else {
                    Log.d("test", devFiles[i] + " might not be extSDcard")
                    devFiles.removeAt(i)
                }
            }
        } else {
            var i = 0
            while (i < devFiles.size) {
                val path = devFiles[i].toLowerCase()
                if (path.contains("ext") || path.contains("sdcard")) {
                    i++
                    continue
                } else {
                    Log.d("test", devFiles[i] + " might not be extSDcard")
                    devFiles.removeAt(i)
                    // This decrement cancels the increment below, so the entry shifted into slot i
                    // is checked next.
                    i--
                }
                i++
            }
        }

        return devFiles
    }
}
