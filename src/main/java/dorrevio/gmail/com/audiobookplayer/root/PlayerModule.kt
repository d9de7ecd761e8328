/*
 * Empty Dagger module that declares no bindings of its own.
 */
package dorrevio.gmail.com.audiobookplayer.root

import dagger.Module

@Module
class PlayerModule
