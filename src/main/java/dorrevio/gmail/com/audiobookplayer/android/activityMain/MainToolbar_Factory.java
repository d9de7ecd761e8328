package dorrevio.gmail.com.audiobookplayer.android.activityMain;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions;

import javax.inject.Provider;

public final class MainToolbar_Factory implements Factory<MainToolbar> {
  private final Provider<MainActivity> mainActivityProvider;

  /**
   * A MainDrawer_Factory is a Factory and so a Provider<MainDrawer>, so it can be passed here. If
   * one is, every toolbar built by this factory receives a newly built drawer.
   */
  private final Provider<MainDrawer> drawerProvider;

  private final Provider<Permissions> permissionsProvider;

  public MainToolbar_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<MainDrawer> drawerProvider, Provider<Permissions> permissionsProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.drawerProvider = drawerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public MainToolbar get() {
    return provideInstance(mainActivityProvider, drawerProvider, permissionsProvider);
  }

  public static MainToolbar provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<MainDrawer> drawerProvider, Provider<Permissions> permissionsProvider) {
    // Java evaluates the arguments left to right: activity, then drawer, then permissions. If one
    // get throws, the later providers are not asked, and no toolbar is built.
    return new MainToolbar(mainActivityProvider.get(), drawerProvider.get(), permissionsProvider.get());
  }

  public static MainToolbar_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<MainDrawer> drawerProvider, Provider<Permissions> permissionsProvider) {
    return new MainToolbar_Factory(mainActivityProvider, drawerProvider, permissionsProvider);
  }

  public static MainToolbar newMainToolbar(MainActivity mainActivity, MainDrawer drawer,
      Permissions permissions) {
    return new MainToolbar(mainActivity, drawer, permissions);
  }
}
