/*
 * Receives the result of a purchase request. A failure shows a toast and logs the response code
 * and exception. A successful purchase of the pro SKU marks ProVersion as purchased, and purchases
 * of other SKUs are ignored.
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.extensions.toast
import org.solovyev.android.checkout.EmptyRequestListener
import org.solovyev.android.checkout.Purchase
import timber.log.Timber

class PurchaseListener constructor(
        private val mainActivity: MainActivity,
        private val proVersion: ProVersion
) : EmptyRequestListener<Purchase>() {

    override fun onError(response: Int, e: Exception) {
        App.instance.toast("Error During Purchase")
        Timber.e("Responmse: $response")
        Timber.e(e)
    }

    override fun onSuccess(purchase: Purchase) {
        if (purchase.sku == SKU_PRO_VERSION){
            proVersion.notifyPurchased()
        }
    }
}
