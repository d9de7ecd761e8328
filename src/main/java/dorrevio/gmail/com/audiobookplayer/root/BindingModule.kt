package dorrevio.gmail.com.audiobookplayer.root

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService
import dorrevio.gmail.com.audiobookplayer.root.scopes.PerService

/**
 * Binds Android components for injection.
 */
@Module
abstract class BindingModule {

  /**
   * The @ContributesAndroidInjector generates an injector for [PlayerService], so its @Inject
   * annotated fields get filled automatically.
   *
   * Specify which modules you will use in order to get all the needed injections.
   */

  @PerService
  @ContributesAndroidInjector(modules = [PlayerModule::class])
  abstract fun service(): PlayerService


}
