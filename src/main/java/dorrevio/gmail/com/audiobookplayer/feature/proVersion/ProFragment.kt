/*
 * Screen for buying the pro version. Dependencies are injected in onCreate; in onViewCreated the
 * fragment subscribes to the pro status stream, showing an owner label when purchased and
 * otherwise the buy button and a price loaded asynchronously from the inventory. The subscription
 * lives until onDestroyView, and ads stay hidden from onStart to onStop. Tapping buy starts the
 * "inapp" purchase flow for "sku.pro.version" and hands the result to a PurchaseListener.
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter
import dorrevio.gmail.com.audiobookplayer.android.application.Injectors
import dorrevio.gmail.com.audiobookplayer.util.extensions.gone
import dorrevio.gmail.com.audiobookplayer.util.extensions.invisible
import dorrevio.gmail.com.audiobookplayer.util.extensions.visible

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.Inventory

class ProFragment : Fragment() {

    @Inject lateinit var billing: Billing
    @Inject lateinit var checkout: ActivityCheckout
    @Inject lateinit var mainActivity: MainActivity
    @Inject lateinit var proVersion: ProVersion
    @Inject lateinit var sheetPresenter: SheetPresenter

    /**
     * Holds subscriptions tied to the view; clear rather than dispose lets the next created view
     * add to it again.
     */
    private val disposeOnDestroyView = CompositeDisposable()

    private fun loadPrice(view: View?) {
        val request = Inventory.Request.create().apply {
            loadAllPurchases()
            loadSkus("inapp", "sku.pro.version")
        }
        checkout.loadInventory(request, object : Inventory.Callback {
            override fun onLoaded(products: Inventory.Products) {
                val product = products["inapp"]
                // The price is null when the SKU was not returned, which leaves the price text
                // empty.
                val price = product.getSku("sku.pro.version")?.price
                // The inventory callback can arrive after the fragment is removed, so it stops
                // before touching the view.
                if (!isAdded) return
                // Status is checked again at load time, because a purchase may have completed
                // while the price was loading.
                if (!proVersion.isPurchased()) {
                    view?.findViewById<TextView>(R.id.tvPrice)?.let { it.text = price }
                    view?.findViewById<TextView>(R.id.tvPrice)?.visible()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If Injectors.main is null, nothing is injected and the first use of a lateinit field
        // throws.
        Injectors.main?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pro, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposeOnDestroyView.clear()
    }

    override fun onStart() {
        super.onStart()
        mainActivity.mainAds.hideAds()
    }

    override fun onStop() {
        super.onStop()
        mainActivity.mainAds.showAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sheetPresenter.doNotHideSheet()

        mainActivity.mainToolbar.destinationsDrawer
        mainActivity.supportActionBar?.title = "Pro Version"

        // when pro status changes, redo ui (hide/show buy button, show/hide owner label)
        proVersion.isPurchasedStream.subscribeBy { status ->
            if (status == ProVersion.ProStatus.PURCHASED) {
                view.findViewById<Button>(R.id.btnBuy).invisible()
                view.findViewById<TextView>(R.id.tvPrice).gone()
                view.findViewById<TextView>(R.id.tvOwner).visible()
            } else {
                view.findViewById<Button>(R.id.btnBuy).visible()
                view.findViewById<TextView>(R.id.tvOwner).invisible()
                // Each not-purchased emission starts a new inventory load for the price.
                loadPrice(view)
            }
        }.addTo(disposeOnDestroyView)

        view.findViewById<Button>(R.id.btnBuy).setOnClickListener {
            // The purchase flow starts with null extra data.
            checkout.startPurchaseFlow("inapp", "sku.pro.version", null, PurchaseListener(mainActivity, mainActivity.proVerson))
        }
    }
}
