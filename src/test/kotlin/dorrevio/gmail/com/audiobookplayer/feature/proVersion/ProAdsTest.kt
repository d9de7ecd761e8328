/*
 * Tests the PRO purchase state and what the UI does with it. The first test starts the app, where
 * no billing store is found. It stands in for the store's answers by calling ProVersion's notify
 * methods and follows the ad bar, the promo button, the PRO page and the failed purchase toast.
 * The second test drives a fresh ProVersion through its states alone, showing that reports for
 * another SKU change nothing.
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion

import android.view.View
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.TestApp
import dorrevio.gmail.com.audiobookplayer.TestApp.currentDestination
import dorrevio.gmail.com.audiobookplayer.TestApp.openFromDrawer
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion.ProStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 9: the ad bar and its go-PRO promo, the PRO page by purchase state, and a purchase that finds no store. */
@RunWith(RobolectricTestRunner::class)
class ProAdsTest {
    /**
     * The PRO page's description, expected as its first visible text both before and after the
     * purchase.
     */
    private val ABOUT = "PRO removes the ads and unlocks the dark theme."

    @Test
    fun withoutProThePromoOpensTheProPageWhereBuyingStaysUnpaidAndProHidesTheAds() {
        TestApp.grantStorage()
        val activity = TestApp.start().get()
        val adBar = activity.findViewById<View>(R.id.llAd)
        assertEquals(ProStatus.NO_BILLING, activity.proVerson.getPurchaseStatus())   // Checkout finds no store
        assertEquals(View.GONE, adBar.visibility)                                    // and so offers no promo

        activity.proVerson.notifyNotPurchased()   // test code: as a store answering "not purchased"
        // The promo appears only after the not-purchased report, and the wait gives the ad bar
        // time to show it.
        TestApp.advanceUntil(2000, "the promo") { "Get PRO" in TestApp.visibleTexts(adBar) }   // no ad loads
        adBar.findViewById<View>(R.id.btnGetPro).performClick()
        TestApp.idle()
        assertEquals(R.id.proFragment, activity.currentDestination())
        // On the PRO page the ad bar is hidden.
        assertEquals(View.GONE, adBar.visibility)
        // The buy button's parent is taken as the page so all its texts can be read together.
        val page = activity.findViewById<View>(R.id.btnBuy).parent as View
        assertEquals(listOf(ABOUT, "Buy PRO"), TestApp.visibleTexts(page))

        activity.findViewById<View>(R.id.btnBuy).performClick()
        // The purchase answers later, so the test polls until some toast has been shown.
        TestApp.advanceUntil(2000, "the purchase's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Error During Purchase", ShadowToast.getTextOfLatestToast())
        // The failed purchase leaves the status at NOT_PURCHASED.
        assertEquals(ProStatus.NOT_PURCHASED, activity.proVerson.getPurchaseStatus())

        activity.proVerson.notifyPurchased()      // test code: as a store reporting the purchase
        // Once the purchase is reported, the page shows the thank-you text where the buy button
        // was.
        assertEquals(listOf(ABOUT, "You own PRO. Thank you!"), TestApp.visibleTexts(page))
        activity.openFromDrawer(R.id.libraryFragment)
        // Back on the library the ad bar stays hidden for a PRO user.
        assertEquals(View.GONE, adBar.visibility)
    }

    @Test
    fun statusIsPurchasedOnlyWhenThePurchaseOfTheProSkuIsReported() {
        val pro = ProVersion(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(TestApp.app)))
        assertEquals(ProStatus.UNKNOWN, pro.getPurchaseStatus())
        pro.notifyPurchased("other.sku")
        // A purchase reported for another SKU leaves the status UNKNOWN.
        assertEquals(ProStatus.UNKNOWN, pro.getPurchaseStatus())
        pro.notifyNoBilling()
        // NO_BILLING and NOT_PURCHASED both count as not purchased.
        assertEquals(ProStatus.NO_BILLING to false, pro.getPurchaseStatus() to pro.isPurchased())
        pro.notifyNotPurchased()
        assertEquals(ProStatus.NOT_PURCHASED to false, pro.getPurchaseStatus() to pro.isPurchased())
        pro.notifyPurchased()
        pro.notifyNotPurchased("other.sku")
        // A later not-purchased report for another SKU does not undo the PRO purchase.
        assertEquals(ProStatus.PURCHASED, pro.isPurchasedStream.value)
        assertTrue(pro.isPurchased())
        // A new ProVersion on the same preferences starts as not purchased, so the reported
        // purchase is not restored from them when it is built.
        assertFalse(ProVersion(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(TestApp.app))).isPurchased())
    }
}
