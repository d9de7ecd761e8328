/*
 * Builds DarkMode objects for Dagger from four providers: the MainActivity, RxSharedPreferences, a
 * DarkModeCountDown and ProVersion. create wraps the providers, and get forwards to
 * provideInstance, which resolves each one once and calls the DarkMode constructor. newDarkMode
 * does the same from values the caller already has. Because MainActivity is one of the inputs, a
 * DarkMode can only be built where the graph can supply that activity.
 */
package dorrevio.gmail.com.audiobookplayer.feature.darkMode;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion;

import javax.inject.Provider;

public final class DarkMode_Factory implements Factory<DarkMode> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * The countdown comes through a provider like the other inputs, so DarkMode receives whatever
   * DarkModeCountDown the graph's binding yields.
   */
  private final Provider<DarkModeCountDown> darkModeCountDownProvider;

  private final Provider<ProVersion> proVersionProvider;

  public DarkMode_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DarkModeCountDown> darkModeCountDownProvider,
      Provider<ProVersion> proVersionProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.darkModeCountDownProvider = darkModeCountDownProvider;
    this.proVersionProvider = proVersionProvider;
  }

  @Override
  public DarkMode get() {
    return provideInstance(mainActivityProvider, rxSharedPreferencesProvider, darkModeCountDownProvider, proVersionProvider);
  }

  public static DarkMode_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DarkModeCountDown> darkModeCountDownProvider,
      Provider<ProVersion> proVersionProvider) {
    return new DarkMode_Factory(mainActivityProvider, rxSharedPreferencesProvider, darkModeCountDownProvider, proVersionProvider);
  }

  public static DarkMode newDarkMode(MainActivity mainActivity,
      RxSharedPreferences rxSharedPreferences, DarkModeCountDown darkModeCountDown,
      ProVersion proVersion) {
    return new DarkMode(mainActivity, rxSharedPreferences, darkModeCountDown, proVersion);
  }

  public static DarkMode provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DarkModeCountDown> darkModeCountDownProvider,
      Provider<ProVersion> proVersionProvider) {
    // Resolution runs left to right, activity first; a failing provider stops the build before
    // later ones are asked.
    return new DarkMode(mainActivityProvider.get(), rxSharedPreferencesProvider.get(), darkModeCountDownProvider.get(), proVersionProvider.get());
  }
}
