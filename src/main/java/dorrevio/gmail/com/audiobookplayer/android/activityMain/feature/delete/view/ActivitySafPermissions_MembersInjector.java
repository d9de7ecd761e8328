/*
 * Fills the mainActivity field of an existing ActivitySafPermissions instance from a MainActivity
 * provider. injectMembers resolves the provider on each call and hands the value to the static
 * injectMainActivity, which writes the field directly, so that field must stay visible from this
 * package.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class ActivitySafPermissions_MembersInjector implements MembersInjector<ActivitySafPermissions> {
  private final Provider<MainActivity> mainActivityProvider;

  public ActivitySafPermissions_MembersInjector(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  public static MembersInjector<ActivitySafPermissions> create(
      Provider<MainActivity> mainActivityProvider) {
    return new ActivitySafPermissions_MembersInjector(mainActivityProvider);
  }

  @Override
  public void injectMembers(ActivitySafPermissions instance) {
    // Nothing is cached, so a second injection fetches again and overwrites the field.
    injectMainActivity(instance, mainActivityProvider.get());
  }

  public static void injectMainActivity(ActivitySafPermissions instance,
      MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }
}
