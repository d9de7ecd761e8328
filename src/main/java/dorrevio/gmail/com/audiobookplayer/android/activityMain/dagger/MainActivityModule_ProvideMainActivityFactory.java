/*
 * Hands Dagger the MainActivity returned by MainActivityModule.provideMainActivity, consulting the
 * module on each get without caching and raising a NullPointerException on a null result. Because
 * a Factory is also a Provider, an instance can serve as the Provider<MainActivity> that other
 * factories take.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

public final class MainActivityModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_ProvideMainActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMainActivityFactory(module);
  }

  public static MainActivity provideInstance(MainActivityModule module) {
    return proxyProvideMainActivity(module);
  }

  public static MainActivity proxyProvideMainActivity(MainActivityModule instance) {
    // The static proxy lets a caller that already holds a module get the activity without building
    // a factory object.
    return Preconditions.checkNotNull(instance.provideMainActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainActivity get() {
    return provideInstance(module);
  }
}
