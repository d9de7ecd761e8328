/*
 * Opens the system folder picker from MainActivity so the user can grant access to a document
 * tree. The chosen tree comes back to MainActivity under REQUEST_DOCUMENT_TREE.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import javax.inject.Inject

const val REQUEST_DOCUMENT_TREE = 32

class ActivitySafPermissions() {

    @Inject lateinit var mainActivity: MainActivity


    @get:RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val intent : Intent get() = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
        // The prefix grant lets the granted URI cover everything under the chosen folder, and the
        // persistable grant lets the app keep it.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        addCategory(Intent.CATEGORY_DEFAULT)
    }

    /**
     * mainActivity is set only when Injectors.main exists at construction, and show depends on it.
     */
    init {
        Injectors.main?.inject(this)
    }

    fun show()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The document tree picker is not available below Lollipop
            return
        }

        mainActivity.startActivityForResult(intent, REQUEST_DOCUMENT_TREE)
    }


}
