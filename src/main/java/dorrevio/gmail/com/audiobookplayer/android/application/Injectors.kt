/*
 * The library graph is built from the activity graph, so initInjectorAndInject(activity) must run
 * before initInjectorAndInject(fragment). Otherwise main is null, library stays null and the
 * fragment is never injected.
 */
package dorrevio.gmail.com.audiobookplayer.android.application

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainActivityModule
import dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger.MainComponent
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryComponent
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger.LibraryModule

/**
 * Holds the graphs: the app graph for the whole process, the activity graph while MainActivity
 * lives and the library graph while LibraryFragment lives.
 */
object Injectors {
    lateinit var app: AppComponent
    var main: MainComponent? = null
    var library: LibraryComponent? = null

    fun initInjectorAndInject(activity: MainActivity) {
        main = app.plus(MainActivityModule(activity)).also { it.inject(activity) }
    }

    fun initInjectorAndInject(fragment: LibraryFragment) {
        library = main?.plus(LibraryModule(fragment))?.also { it.inject(fragment) }
    }

    fun releaseMainActivity() {
        main = null
    }

    fun releaseLibrary(fragment: LibraryFragment) {
        // Compares by identity, so releasing an older fragment after a newer one was injected
        // leaves the newer fragment's graph in place.
        if (library?.libraryFragment === fragment) library = null
    }
}
