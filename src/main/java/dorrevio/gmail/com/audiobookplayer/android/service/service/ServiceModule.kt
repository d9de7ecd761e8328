/*
 * Declares an empty Dagger module that provides no bindings.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.service

import dagger.Module

@Module class ServiceModule
