/*
 * Screen shown while storage permission is missing. It titles the action bar, keeps the sheet
 * visible, and lets its button start the system permission request with REQUEST_READ. Ads are
 * hidden from onStart to onStop. Dependencies come from the main injector at construction, so they
 * are ready before any lifecycle callback.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentPermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainAds
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors

import javax.inject.Inject

class PermissionFragment : Fragment() {

    @Inject
    lateinit var mainActivity: MainActivity

    @Inject
    lateinit var mainAds: MainAds

    @Inject
    lateinit var permissions: Permissions

    @Inject
    lateinit var sheetPresenter: SheetPresenter

    init {
        // Injection runs in init, before onCreate reads mainActivity. When Injectors.main is null,
        // nothing is injected.
        Injectors.main?.inject(this)

    }

    private fun askReadPermissionFromRationale() {
        // When the fragment has no activity, no request is made. REQUEST_READ is the code that
        // Permissions.onUserResponse checks.
        activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Permissions.readPermission), REQUEST_READ) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity.supportActionBar?.title = getString(R.string.permission_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_permission, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This is paired with showAds in onStop, so ads stay hidden only while this screen is
        // started.
        mainAds.hideAds()
    }

    override fun onStop() {
        super.onStop()
        mainAds.showAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetPresenter.doNotHideSheet()
        requireView().findViewById<Button>(R.id.btnAskPermission).setOnClickListener { askReadPermissionFromRationale() }
    }
}
