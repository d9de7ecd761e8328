package dorrevio.gmail.com.audiobookplayer.android.activityMain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDrawer_Factory implements Factory<MainDrawer> {
  private final Provider<MainActivity> mainActivityProvider;

  public MainDrawer_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public MainDrawer get() {
    return provideInstance(mainActivityProvider);
  }

  public static MainDrawer provideInstance(Provider<MainActivity> mainActivityProvider) {
    // Nothing is cached here, so each get returns a new MainDrawer, though the activity inside it
    // may be shared.
    return new MainDrawer(mainActivityProvider.get());
  }

  public static MainDrawer_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new MainDrawer_Factory(mainActivityProvider);
  }

  public static MainDrawer newMainDrawer(MainActivity mainActivity) {
    return new MainDrawer(mainActivity);
  }
}
