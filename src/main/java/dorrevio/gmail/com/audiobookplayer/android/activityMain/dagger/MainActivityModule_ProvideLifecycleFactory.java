/*
 * Hands Dagger the Lifecycle that MainActivityModule.provideLifecycle returns, calling the module
 * on every get with no caching of its own and rejecting a null result with a NullPointerException.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.dagger;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideLifecycleFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_ProvideLifecycleFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideLifecycleFactory(module);
  }

  public static Lifecycle provideInstance(MainActivityModule module) {
    return proxyProvideLifecycle(module);
  }

  public static Lifecycle proxyProvideLifecycle(MainActivityModule instance) {
    // A null fails here, with the message, rather than where the Lifecycle is later used.
    return Preconditions.checkNotNull(instance.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module);
  }
}
