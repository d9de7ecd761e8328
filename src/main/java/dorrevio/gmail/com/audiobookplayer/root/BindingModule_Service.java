/*
 * Declares a Dagger module that registers the subcomponent used to inject PlayerService, scoped
 * PerService and built with PlayerModule.
 */
package dorrevio.gmail.com.audiobookplayer.root;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dorrevio.gmail.com.audiobookplayer.android.service.service.PlayerService;
import dorrevio.gmail.com.audiobookplayer.root.scopes.PerService;

@dagger.Module(subcomponents = BindingModule_Service.PlayerServiceSubcomponent.class)
public abstract class BindingModule_Service {
  /**
   * The private constructor stops instances; the class only carries annotations read by Dagger.
   */
  private BindingModule_Service() {}

  @PerService
  @Subcomponent(
      modules = PlayerModule.class
  )
  public interface PlayerServiceSubcomponent extends AndroidInjector<PlayerService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerService> {}
  }
}
