package dorrevio.gmail.com.audiobookplayer.android.application

import androidx.preference.PreferenceManager
import androidx.room.Room

import com.f2prateek.rx.preferences2.RxSharedPreferences

import dagger.Module
import dagger.Provides

import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.mediaBrowser.MediaBrowserHandler
import dorrevio.gmail.com.audiobookplayer.data.legacy.sql.DbContract
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase
import dorrevio.gmail.com.audiobookplayer.data.room.dao.AudiobookPercentDao
import dorrevio.gmail.com.audiobookplayer.data.room.migration.MIGRATION_5_6

import javax.inject.Singleton

import org.solovyev.android.checkout.Billing
import org.solovyev.android.checkout.PurchaseVerifier

@Module
class AppModule {

    /** The Room database keeps the file of the older SQLite database and migrates it from version 5. */
    @Provides
    @Singleton
    fun provideStorytellerDatabase(): StorytellerDatabase =
        Room.databaseBuilder(App.ctx, StorytellerDatabase::class.java, DbContract.DATABASE_NAME)
            .addMigrations(MIGRATION_5_6())
            .build()

    /** The preferences the settings screen writes. */
    @Provides
    @Singleton
    fun provideRxPreferences(): RxSharedPreferences =
        RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(App.ctx))

    /**
     * The app holds no store key, so no purchase can be verified: Checkout wants a non-empty key
     * text, which here names its absence, and the verifier passes no purchase on.
     */
    @Provides
    @Singleton
    fun provideBilling(): Billing = Billing(App.ctx, object : Billing.DefaultConfiguration() {
        override fun getPublicKey() = "no store key"
        override fun getPurchaseVerifier() = PurchaseVerifier { _, listener -> listener.onSuccess(emptyList()) }
    })

    @Provides
    @Singleton
    fun provideMediaBrowserHandler(): MediaBrowserHandler = MediaBrowserHandler()

    @Provides
    fun provideAudiobookPercentDao(db: StorytellerDatabase): AudiobookPercentDao = db.audiobookPercentDao()
}
