/*
 * Turns a loaded inventory into ProVersion status updates: it logs the count and SKUs of "inapp"
 * purchases, then reports no billing, purchased or not purchased for "sku.pro.version".
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion

import org.solovyev.android.checkout.Inventory

import timber.log.Timber

class InventoryCallback(private val proVersion: ProVersion): Inventory.Callback {
    override fun onLoaded(products: Inventory.Products) {
        val product = products["inapp"]
        Timber.d("Inventory (${product.purchases.size}): ")
        product.purchases.forEach {
            Timber.d("SKU: ${it.sku}")
        }
        // Billing support is checked first, so the purchase check runs only when the product is
        // supported.
        if (!product.supported) {
            proVersion.notifyNoBilling()
            Timber.e("Billing not supported")
            return
        } else {
            when {
                product.isPurchased("sku.pro.version") -> proVersion.notifyPurchased()
                else -> proVersion.notifyNotPurchased()
            }
        }
    }
}
