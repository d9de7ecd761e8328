package dorrevio.gmail.com.audiobookplayer.android.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

import dorrevio.gmail.com.audiobookplayer.R
import dorrevio.gmail.com.audiobookplayer.util.config.CHANNEL_PLAYER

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
        // PlayerService's notification is posted on this channel (required from Android 8 on)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_PLAYER, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
        Injectors.app = DaggerAppComponent.builder().application(this).build()
        Injectors.app.inject(this)
    }
}
