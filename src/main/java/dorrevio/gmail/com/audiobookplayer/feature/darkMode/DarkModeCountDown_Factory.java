/*
 * Supplies DarkModeCountDown objects to Dagger from a single RxSharedPreferences provider; get
 * resolves that provider through provideInstance, while newDarkModeCountDown takes a preferences
 * object the caller already holds.
 */
package dorrevio.gmail.com.audiobookplayer.feature.darkMode;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DarkModeCountDown_Factory implements Factory<DarkModeCountDown> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public DarkModeCountDown_Factory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public DarkModeCountDown get() {
    return provideInstance(rxSharedPreferencesProvider);
  }

  public static DarkModeCountDown_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new DarkModeCountDown_Factory(rxSharedPreferencesProvider);
  }

  public static DarkModeCountDown newDarkModeCountDown(RxSharedPreferences rxSharedPreferences) {
    return new DarkModeCountDown(rxSharedPreferences);
  }

  public static DarkModeCountDown provideInstance(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The provider is read on every call and nothing is cached, so each get returns a separate
    // DarkModeCountDown.
    return new DarkModeCountDown(rxSharedPreferencesProvider.get());
  }
}
