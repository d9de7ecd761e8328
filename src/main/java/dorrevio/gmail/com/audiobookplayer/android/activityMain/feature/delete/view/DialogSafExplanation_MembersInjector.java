/*
 * Assigns the MainActivity to the activity field of a DialogSafExplanation. injectMembers fetches
 * the activity from the provider on each call, and injectActivity writes the field directly, so
 * the field must be reachable from this package.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class DialogSafExplanation_MembersInjector implements MembersInjector<DialogSafExplanation> {
  private final Provider<MainActivity> activityProvider;

  public DialogSafExplanation_MembersInjector(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<DialogSafExplanation> create(
      Provider<MainActivity> activityProvider) {
    return new DialogSafExplanation_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(DialogSafExplanation instance) {
    // Repeated injection fetches again and replaces the previous value.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(DialogSafExplanation instance, MainActivity activity) {
    instance.activity = activity;
  }
}
