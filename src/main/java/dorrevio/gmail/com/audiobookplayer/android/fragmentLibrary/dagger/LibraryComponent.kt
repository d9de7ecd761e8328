/*
 * Dagger subcomponent in LibraryScope, built with LibraryModule, that injects members into
 * LibraryFragment and BookViewHolder and exposes the libraryFragment property.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger

import dagger.Subcomponent

import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.LibraryFragment
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.BookViewHolder

@LibraryScope
@Subcomponent(modules = [LibraryModule::class])
interface LibraryComponent {

    fun inject(target: LibraryFragment)

    fun inject(target: BookViewHolder)

    var libraryFragment: LibraryFragment
}
