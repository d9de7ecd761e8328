/*
 * Builds Options objects for Dagger from a MainActivity and a DeleteView. The two providers are
 * stored at construction. Each get call goes through provideInstance, which pulls one value from
 * each provider and passes them to the Options constructor in that order. create wraps providers
 * in a factory, and newOptions builds an Options from values already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.options;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView;

import javax.inject.Provider;

public final class Options_Factory implements Factory<Options> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<DeleteView> deleteViewProvider;

  public Options_Factory(Provider<MainActivity> activityProvider,
      Provider<DeleteView> deleteViewProvider) {
    this.activityProvider = activityProvider;
    this.deleteViewProvider = deleteViewProvider;
  }

  @Override
  public Options get() {
    return provideInstance(activityProvider, deleteViewProvider);
  }

  public static Options_Factory create(Provider<MainActivity> activityProvider,
      Provider<DeleteView> deleteViewProvider) {
    return new Options_Factory(activityProvider, deleteViewProvider);
  }

  public static Options newOptions(MainActivity activity, DeleteView deleteView) {
    return new Options(activity, deleteView);
  }

  public static Options provideInstance(Provider<MainActivity> activityProvider,
      Provider<DeleteView> deleteViewProvider) {
    // No null checks are made here, so whatever the providers return reaches the constructor as
    // is.
    return new Options(activityProvider.get(), deleteViewProvider.get());
  }
}
