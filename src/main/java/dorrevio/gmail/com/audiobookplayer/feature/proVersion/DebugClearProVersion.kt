/*
 * Consumes the purchased pro version as soon as it is constructed, so the purchase can be bought
 * again. It loads all purchases, looks for "sku.pro.version" in the "inapp" product in the
 * purchased state, waits for the checkout to be ready, then consumes it by token. The outcome is
 * reported only as a toast.
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion

import dorrevio.gmail.com.audiobookplayer.android.application.App
import dorrevio.gmail.com.audiobookplayer.util.extensions.toast

import org.solovyev.android.checkout.BillingRequests
import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.Purchase
import org.solovyev.android.checkout.RequestListener

class DebugClearProVersion(checkout: Checkout) {
    init {
        checkout.loadInventory(Inventory.Request.create().loadAllPurchases(), object : Inventory.Callback {
            override fun onLoaded(products: Inventory.Products) {
                val product = products["inapp"]
                // Without a purchased pro purchase nothing happens and no request is sent.
                product.getPurchaseInState("sku.pro.version", Purchase.State.PURCHASED)?.let { purchase ->
                    checkout.whenReady(object : Checkout.EmptyListener() {
                        override fun onReady(billingRequests: BillingRequests) {
                            // The result type is Any because the listener only reports success and
                            // never reads the result.
                            billingRequests.consume(purchase.token, makeRequestListener<Any>())
                        }
                    })
                }
            }
        })
    }

    fun <T> makeRequestListener() = object : RequestListener<T> {
        override fun onSuccess(result: T) {
            App.getInstance().toast("worked")
        }

        override fun onError(response: Int, e: Exception) {
            // Shows the billing response code so the failure can be told apart.
            App.getInstance().toast("error $response")
        }
    }
}
