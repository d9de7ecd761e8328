package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope of the library subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LibraryScope
