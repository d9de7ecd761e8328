/*
 * Holds the pro-upgrade status in a BehaviorSubject that starts at UNKNOWN, so each subscriber
 * gets the latest status at once. Billing code reports results through the notify methods, and
 * these change the status only for the pro SKU. isPurchased and getPurchaseStatus read the current
 * value synchronously.
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion

import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

const val PREF_IS_PRO_PURCHASED = "PREF_IS_PRO_PURCHASED"
const val SKU_PRO_VERSION = "sku.pro.version"

@Singleton
class ProVersion @Inject constructor(private val sp: RxSharedPreferences) {

    enum class ProStatus{
        PURCHASED,
        NOT_PURCHASED,
        NO_BILLING,
        UNKNOWN,
    }

    private var isPurchased : Boolean = false

    private val isPurchasedSubject : BehaviorSubject<ProStatus> =
            BehaviorSubject.createDefault(ProStatus.UNKNOWN)

    val isPurchasedStream: BehaviorSubject<ProStatus> = isPurchasedSubject

    init {
        isPurchasedStream.subscribeBy {
            Timber.e("Proversion  stream= $it")
        }
    }

    /**
     * True only while the latest value is PURCHASED. UNKNOWN, NO_BILLING and NOT_PURCHASED all
     * count as not purchased.
     */
    fun isPurchased(): Boolean = isPurchasedSubject.value == ProStatus.PURCHASED

    fun getPurchaseStatus() : ProStatus? = isPurchasedSubject.value

    /**
     * Any other SKU is ignored, so a report about a different product never changes the pro
     * status. The default lets callers leave out the SKU.
     */
    fun notifyNotPurchased(sku : String = SKU_PRO_VERSION){
        if (sku == SKU_PRO_VERSION) {
            isPurchasedSubject.onNext(ProStatus.NOT_PURCHASED)
        }
    }

    fun notifyNoBilling(sku: String = SKU_PRO_VERSION) {
        if (sku == SKU_PRO_VERSION) {
            isPurchasedSubject.onNext(ProStatus.NO_BILLING)
        }
    }

    fun notifyPurchased(sku : String = SKU_PRO_VERSION){
        if (sku == SKU_PRO_VERSION) {
            isPurchasedSubject.onNext(ProStatus.PURCHASED)
        }
    }

}
