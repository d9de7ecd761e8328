/*
 * Supplies RxSharedPreferences from AppModule.provideRxPreferences() and takes no other inputs;
 * get() delegates through provideInstance to the proxy method on every call.
 */
package dorrevio.gmail.com.audiobookplayer.android.application;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideRxPreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideRxPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideRxPreferencesFactory(module);
  }

  public static RxSharedPreferences provideInstance(AppModule module) {
    return proxyProvideRxPreferences(module);
  }

  public static RxSharedPreferences proxyProvideRxPreferences(AppModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so this factory
    // never hands out a null preferences wrapper.
    return Preconditions.checkNotNull(instance.provideRxPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxSharedPreferences get() {
    return provideInstance(module);
  }
}
