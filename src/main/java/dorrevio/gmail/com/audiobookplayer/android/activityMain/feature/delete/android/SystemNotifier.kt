/*
 * Asks the system media scanner to rescan a changed file URI by sending a broadcast from the
 * application context.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android

import android.content.Intent
import android.net.Uri
import dorrevio.gmail.com.audiobookplayer.android.application.App
import timber.log.Timber

object SystemNotifier {

    //notifies file system of changes made by the app
    fun notifyChanged(uri: Uri)
    {
        try{
            val context = App.ctx
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            Timber.e("Error: Could not notify system of file system changes.")
        }
    }

}
