package dorrevio.gmail.com.audiobookplayer.android.activityMain;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.feature.proVersion.ProVersion;

import javax.inject.Provider;

public final class MainAds_Factory implements Factory<MainAds> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ProVersion> proVersionProvider;

  public MainAds_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<ProVersion> proVersionProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.proVersionProvider = proVersionProvider;
  }

  @Override
  public MainAds get() {
    return provideInstance(mainActivityProvider, proVersionProvider);
  }

  public static MainAds provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<ProVersion> proVersionProvider) {
    // Arguments are evaluated left to right, so the activity is fetched before the ProVersion.
    // Every call constructs a new MainAds; nothing is cached at this level.
    return new MainAds(mainActivityProvider.get(), proVersionProvider.get());
  }

  public static MainAds_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<ProVersion> proVersionProvider) {
    return new MainAds_Factory(mainActivityProvider, proVersionProvider);
  }

  public static MainAds newMainAds(MainActivity mainActivity, ProVersion proVersion) {
    return new MainAds(mainActivity, proVersion);
  }
}
