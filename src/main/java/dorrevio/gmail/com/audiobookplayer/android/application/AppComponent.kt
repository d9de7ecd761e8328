/*
 * Declares the singleton-scoped graph that AppModule's providers feed. App.onCreate builds it
 * through Builder, passing itself as the Application, stores the result in Injectors.app and then
 * calls inject on itself. Each inject method fills the injected members of an instance its caller
 * already holds, so a listed class gets its dependencies only after it calls inject on
 * Injectors.app. plus is how Injectors.initInjectorAndInject(activity) reaches the activity graph.
 */
package dorrevio.gmail.com.audiobookplayer.android.application

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityModule
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainComponent
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.cover.LargeCoverDialogFragment
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.speed.SpeedDialogFragment
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.timer.TimerDialogFragment
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService
import dorrevio.gmail.com.audiobookplayer.android.fragmentSettings.EditTextPreferenceDialog
import dorrevio.gmail.com.audiobookplayer.android.service.player.MediaPlayer
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.BookmarkWithUtils
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter

import javax.inject.Singleton

/**
 * App-wide graph (implemented by DaggerAppComponent); one activity graph per MainActivity hangs
 * off it through plus(MainActivityModule).
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application into the graph as a bound instance, so providers can ask for
         * it without a module method; build throws if this was never called.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * Each call makes a new activity subgraph for the given module; its Singleton objects stay the
     * ones this graph holds.
     */
    fun plus(module: MainActivityModule): MainComponent

    fun inject(target: App)
    fun inject(target: CommunicationToService)
    fun inject(target: PlayerService)
    fun inject(target: MediaPlayer)
    fun inject(target: EditTextPreferenceDialog)
    fun inject(target: BookmarkWithUtils)
    fun inject(target: ChapterAdapter)
    fun inject(target: LargeCoverDialogFragment)
    fun inject(target: SpeedDialogFragment)
    fun inject(target: TimerDialogFragment)
}
