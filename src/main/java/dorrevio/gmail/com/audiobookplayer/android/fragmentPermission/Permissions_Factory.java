/*
 * Creates Permissions objects for Dagger from a MainActivity. get() resolves the activity provider
 * on every call and passes the result to the Permissions constructor, so each call gives a new
 * instance. newPermissions does the same with an activity the caller already has.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentPermission;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class Permissions_Factory implements Factory<Permissions> {
  private final Provider<MainActivity> activityProvider;

  public Permissions_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Permissions get() {
    return provideInstance(activityProvider);
  }

  public static Permissions_Factory create(Provider<MainActivity> activityProvider) {
    return new Permissions_Factory(activityProvider);
  }

  public static Permissions provideInstance(Provider<MainActivity> activityProvider) {
    return new Permissions(activityProvider.get());
  }

  public static Permissions newPermissions(MainActivity activity) {
    return new Permissions(activity);
  }
}
