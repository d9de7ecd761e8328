/*
 * Gives Dagger the activity-level objects, each scoped to MainActivityScope so one component
 * returns the same instance every time: the MainActivity passed in, its Lifecycle, and a checkout
 * tied to it.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger

import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import org.solovyev.android.checkout.ActivityCheckout
import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.Checkout

@Module
class MainActivityModule(val activity: MainActivity) {

    @Provides
    @MainActivityScope
    fun provideLifecycle() : Lifecycle {
        return activity.lifecycle
    }

    @Provides
    @MainActivityScope
    fun provideMainActivity() : MainActivity {
        return activity
    }

    @Provides
    @MainActivityScope
    fun provideCheckout(billing: Billing, mainActivity: MainActivity) : ActivityCheckout {
        return Checkout.forActivity(mainActivity, billing)
    }
}
