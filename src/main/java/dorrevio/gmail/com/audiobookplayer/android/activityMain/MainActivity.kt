/*
 * Sets up the main screen in a fixed order. Before the framework's onCreate it publishes itself as
 * the activity context, injects its dependencies and loads the dark mode theme. It then inflates
 * the layout, starts billing checkout and loads purchases to decide pro status, refreshes the
 * audiobooks, wires the drawer and toolbar, and asks for permissions. Later callbacks for results,
 * permission answers, menu taps and saved state are passed to the injected helpers. onDestroy
 * undoes the setup by releasing the injector, stopping checkout, clearing subscriptions and
 * unsetting the activity context.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected

import com.google.android.material.navigation.NavigationView

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.TimelinePresenter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls.ControlsView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message.MessageView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.options.Options
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.StatisticsView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timerBubble.TimerBubbleView
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.ActivityResult
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.MainResult
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher
import dorrevio.gmail.com.audiobookplayer.feature.darkMode.DarkMode
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterView
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.InventoryCallback
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion
import dorrevio.gmail.com.audiobookplayer.util.immLeaks.IMMLeaks

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.Inventory

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var audiobookRefresher: AudiobookRefresher
    @Inject
    lateinit var billing: Billing
    @Inject
    lateinit var bubbleView: TimerBubbleView
    @Inject
    lateinit var chapterView: ChapterView
    @Inject
    lateinit var checkout: ActivityCheckout
    @Inject
    lateinit var controlsView: ControlsView
    @Inject
    lateinit var currentAudiobook: RepositoryAudiobookCurrent
    @Inject
    lateinit var darkMode: DarkMode
    @Inject
    lateinit var deleteView: DeleteView
    @Inject
    lateinit var mainAds: MainAds
    @Inject
    lateinit var mainResult: MainResult
    @Inject
    lateinit var mainToolbar: MainToolbar
    @Inject
    lateinit var mediaPlayer: MediaPlayer
    @Inject
    lateinit var messageView: MessageView
    @Inject
    lateinit var options: Options
    @Inject
    lateinit var permissions: Permissions
    @Inject
    lateinit var proVerson: ProVersion
    @Inject
    lateinit var sheetView: SheetView
    @Inject
    lateinit var sheetPresenter: SheetPresenter
    @Inject
    lateinit var speedView: SpeedView
    @Inject
    lateinit var statisticsView: StatisticsView
    @Inject
    lateinit var timerView: TimerView
    @Inject
    lateinit var timelinePresenter: TimelinePresenter

    /**
     * Other objects may add subscriptions here. onDestroy disposes all of them through clear(),
     * which leaves the container itself usable.
     */
    val disposeOnDestroy = CompositeDisposable()
    /**
     * This is obtained from ViewModelProviders in onCreate, so the same instance outlives
     * configuration changes.
     */
    private lateinit var bookmarkViewModel: BookmarkViewModel
    /** The activity carries the theme that darkMode.load() sets; views resolve colours through it. */
    private val themedContext: Context get() = this

    /**
     * Every result goes first to mainResult and then to checkout. The superclass is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mainResult.passResult(ActivityResult(requestCode, resultCode, data))
        checkout.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The context is set before injection and before darkMode.load(), so it is already in
        // place while they run.
        App.setActivityContext(themedContext)
        Injectors.initInjectorAndInject(this)
        // The theme is loaded before super.onCreate and setContentView so that the inflated views
        // pick it up.
        darkMode.load()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        IMMLeaks.fixFocusedViewLeak(App.getInstance())

        //set PRO version
        checkout.start()
        // checkout is started just above, before the inventory is loaded, and it is stopped again
        // in onDestroy. InventoryCallback receives all purchases together with proVerson.
        val request = Inventory.Request.create().loadAllPurchases()
        checkout.loadInventory(request, InventoryCallback(proVerson))

        //refresh audiobooks
        bookmarkViewModel = ViewModelProviders.of(this).get(BookmarkViewModel::class.java)
        audiobookRefresher.refresh()

        //navigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!
        val navController = navHostFragment.findNavController()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // If nav_view is missing, no listener is set. The listener itself assumes drawer_layout
        // exists.
        navigationView?.setNavigationItemSelectedListener { item ->
            // close drawer when item is tapped
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
            item.onNavDestinationSelected(navController)
            // darkMode.toggle sees every tapped item, after navigation has been attempted.
            // Returning true shows the item as selected.
            darkMode.toggle(item)
            true
        }

        //toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        // Taps on this menu icon arrive in onOptionsItemSelected, which forwards them to
        // mainToolbar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)

        //permissions
        permissions.requirePermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The injector is released only after the superclass has finished destroying the activity.
        Injectors.releaseMainActivity()

        checkout.stop()
        disposeOnDestroy.clear()

        // This is cleared last, so App stops pointing at the destroyed activity.
        App.setActivityContext(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // mainToolbar alone decides whether the item counts as handled. The superclass is never
        // asked.
        return mainToolbar.onButtonClicked(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The this. prefix is needed because the parameter named permissions hides the injected
        // field.
        this.permissions.onUserResponse(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // The sheet state is read after the superclass has restored the view hierarchy.
        sheetPresenter.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The sheet writes into the same bundle after the superclass has saved its own state.
        sheetPresenter.saveState(outState)
    }
}

/**
 * As a top-level const, the string is inlined into callers and can be read without an activity
 * instance.
 */
const val ACTION_SHOW_PLAYER: String = "ACTION_SHOW_PLAYER"
