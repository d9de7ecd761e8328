/*
 * Builds ProVersion objects from an RxSharedPreferences. get delegates to provideInstance, which
 * asks the provider for preferences and constructs a new ProVersion on every call. newProVersion
 * does the same with a preferences object passed in directly.
 */
package dorrevio.gmail.com.audiobookplayer.feature.proVersion;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProVersion_Factory implements Factory<ProVersion> {
  private final Provider<RxSharedPreferences> spProvider;

  public ProVersion_Factory(Provider<RxSharedPreferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ProVersion get() {
    return provideInstance(spProvider);
  }

  public static ProVersion provideInstance(Provider<RxSharedPreferences> spProvider) {
    return new ProVersion(spProvider.get());
  }

  public static ProVersion_Factory create(Provider<RxSharedPreferences> spProvider) {
    return new ProVersion_Factory(spProvider);
  }

  public static ProVersion newProVersion(RxSharedPreferences sp) {
    return new ProVersion(sp);
  }
}
