/*
 * Hands the LibraryFragment given to its constructor to the library subcomponent as one instance
 * per LibraryScope.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger

import dagger.Module
import dagger.Provides

import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment

@Module
class LibraryModule(val fragment: LibraryFragment) {

    @LibraryScope
    @Provides
    fun provideLibraryFragment(): LibraryFragment {
        return fragment
    }
}
