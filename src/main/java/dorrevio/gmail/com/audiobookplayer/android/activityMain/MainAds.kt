/*
 * Shows either a banner ad or a prompt to buy PRO inside the activity's llAd container, depending
 * on the purchase status. The instance registers itself as a lifecycle observer, so load runs on
 * ON_CREATE and subscribes to the purchase-status stream until the activity's disposeOnDestroy
 * container is cleared. The purchased status hides the container. The not-purchased and no-billing
 * statuses call showAdmob, which initializes MobileAds once on the IO dispatcher and then requests
 * a banner on the main thread. A loaded ad replaces the container's contents, and a failed one
 * falls back to showGoPro, with shouldShowAdBar deciding whether the bar may become visible.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain

import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityScope
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion
import dorrevio.gmail.com.audiobookplayer.util.extensions.layoutInflater
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Compile-time switch read by the two lazy properties below to pick the TEST_ or LIVE_ pair of
 * identifiers.
 */
const val testAds: Boolean = false

const val LIVE_ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000"

const val LIVE_AD_UNIT_LIBRARY = "ca-app-pub-0000000000000000/0000000000"

const val TEST_AD_UNIT_LIBRARY = "ca-app-pub-3940256099942544/6300978111"

const val TEST_ADMOB_APP_ID = "ca-app-pub-3940256099942544~3347511713"

@MainActivityScope
class MainAds @Inject constructor(
    private val mainActivity: MainActivity,
    private val proVersion: ProVersion
) : LifecycleObserver {

    /**
     * ll which will contain ad
     */
    val llTarget by lazy { mainActivity.findViewById<LinearLayout>(R.id.llAd) }

    /**
     * Adunit id
     */
    val adUnitLibrary by lazy {
        if (testAds) TEST_AD_UNIT_LIBRARY
        else LIVE_AD_UNIT_LIBRARY
    }

    /**
     *  Admob app id
     */
    val admobAppId by lazy {
        if (testAds) TEST_ADMOB_APP_ID
        else LIVE_ADMOB_APP_ID
    }

    /**
     * Keep track if MobileAds is initialized
     */
    var initialized = false

    /**
     * Register for the lifecycle events of the activity
     */
    init {
        // If the observer is added after the activity is already created, the lifecycle registry
        // still delivers ON_CREATE, so load runs in either case.
        mainActivity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun load() {
        Timber.i("Load")

        // get and set status
        proVersion.isPurchasedStream
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { status ->
                    Timber.i("Status: $status")
                    when (status) {
                        ProVersion.ProStatus.PURCHASED -> {
                            llTarget?.gone()
                            Timber.i("hiding ll bc PRO is purchased")
                            // Returning from the lambda skips showAdmob, so no ad is requested for
                            // this emission; the else branch does the same for any other status.
                            return@subscribeBy
                        }
                        ProVersion.ProStatus.NOT_PURCHASED -> {
                            Timber.i("Showing Ads ")
                            llTarget?.visible()
                            // will load ad
                        }
                        // The no-billing status still requests an ad; if that request fails,
                        // showGoPro hides the container instead of offering a purchase.
                        ProVersion.ProStatus.NO_BILLING -> {
                            llTarget?.visible()
                        }
                        else -> return@subscribeBy
                    }
                    showAdmob()
                }
            ).addTo(mainActivity.disposeOnDestroy)
    }

    /**
     * Load the AdMob
     */
    fun showAdmob() {
        // Initialization runs on an IO thread, and the request is switched to Main because it
        // builds and attaches views. Each qualifying emission starts a new request.
        GlobalScope.launch(Dispatchers.IO) {
            initializeAds()
            launch(Dispatchers.Main) {
                sendAdRequest(llTarget, proVersion)
            }
        }
    }

    /**
     * Initialize Mobile ads on a background thread
     */
    suspend fun initializeAds() {
        try {
            // The flag limits initialization to once per instance; if initialize throws, the flag
            // stays false and the next call retries.
            if (!initialized) {
                MobileAds.initialize(App.ctx, admobAppId)
                initialized = true
            }
        } catch (e: Exception) {
            Timber.e("There was an error while initializing the AdMob.")
            Timber.e(e)
        }
    }

    /** Ad bar is shown only without PRO and outside of the permission and PRO pages */
    fun shouldShowAdBar(): Boolean {
        var metPreconditions = false
        // Returns false while the nav host fragment is not found, so callers keep the bar from
        // showing.
        if (mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost) != null) {
            val currFragment =
                NavHostFragment.findNavController(mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!)
            val currFragId = currFragment.currentDestination?.id
            Timber.e("Page: $currFragId perm: ${R.id.permissionFragment} pro: ${R.id.proFragment}")
            // For example, when not purchased and the current destination is proFragment, the
            // second condition fails the check and the result is false; any other destination
            // gives true.
            if (proVersion.isPurchased()
                || (currFragId != null && currFragId == R.id.permissionFragment)
                || (currFragId != null && currFragId == R.id.proFragment)
            ) {
                metPreconditions = false
            } else {
                metPreconditions = true
            }
        }
        return metPreconditions
    }

    /**
     * Display an ad with the ad view
     *
     * @param target Container that view will be added to
     */
    private fun sendAdRequest(target: LinearLayout, proVersion: ProVersion) {

        // The AdView uses the application context rather than the activity.
        val adView = AdView(App.ctx).apply {
            adSize = AdSize.BANNER
            adUnitId = adUnitLibrary
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    Timber.d("Ad loading failed.")
                    showGoPro()
                }

                override fun onAdLoaded() {
                    Timber.d("Ad loaded")
                    try {
                        // The check runs again at load time because a purchase may complete while
                        // the request is in flight; in that case the ad is dropped.
                        if (proVersion.isPurchased()) return
                        // This clears a previous banner or an inflated go-PRO layout so only one
                        // child remains.
                        target.removeAllViews()
                        target.addView(this@apply)
                        // When the check fails, visibility is left as load set it.
                        if(shouldShowAdBar()){
                            target.visible()
                        }
                    } catch (e: Exception) {
                        Timber.d("Ad error")
                        Timber.e(e)
                        showGoPro()
                    }
                }
            }
        }

        // A failure here is only logged: the container keeps whatever it showed before.
        try {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        } catch (e: Exception) {
            Timber.e("Error while building adRequest and loading request into adView.")
            Timber.e(e)
        }
    }


    /** Hide the ad container */
    fun hideAds() {
        llTarget?.let {
            it.gone()
        }
    }

    /** Show the ad container unless PRO is purchased */
    fun showAds() {
        if (!proVersion.isPurchased()) {
            llTarget?.visible()
        }
    }

    /** Will show ad for purchasing PRO instead of ads.*/
    fun showGoPro() {
        Timber.i("showing PRO ad")
        // With no billing there is nothing to buy, so the prompt is not shown and the bar is
        // hidden.
        if (proVersion.getPurchaseStatus() == ProVersion.ProStatus.NO_BILLING) {
            llTarget?.gone()
            return
        } else {
            llTarget?.removeAllViews()
        }
        val inflatedLayout =
            llTarget?.context?.layoutInflater?.inflate(R.layout.ad_pro, llTarget)
        val btn = inflatedLayout?.findViewById<Button>(R.id.btnGetPro)
        btn?.setOnClickListener {
            // Uses the global action, so the PRO page opens from any destination, after which
            // shouldShowAdBar reports false.
            Navigation.findNavController(mainActivity, R.id.fragmentNavHost).navigate(R.id.action_global_proFragment)
        }
        if(shouldShowAdBar()){
            llTarget?.visible()
        }else{
            llTarget?.gone()
        }
    }
}
