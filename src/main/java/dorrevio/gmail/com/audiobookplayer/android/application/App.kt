package dorrevio.gmail.com.audiobookplayer.android.application

import android.app.Application
import android.content.Context

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

/**
 * The application: holds the app-wide context and builds the Dagger graph before any activity,
 * service or view asks Injectors for it.
 */
class App : Application() {

    companion object {
        lateinit var ctx: Context
        lateinit var instance: App
            private set
        /** The running MainActivity with its theme applied; null while no activity is alive. */
        var activityContext: Context? = null
            private set

        @JvmName("application")
        fun getInstance(): App = instance

        fun setActivityContext(context: Context?) {
            activityContext = context
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ctx = this
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
        Injectors.app = DaggerAppComponent.builder().application(this).build()
        Injectors.app.inject(this)
    }
}
