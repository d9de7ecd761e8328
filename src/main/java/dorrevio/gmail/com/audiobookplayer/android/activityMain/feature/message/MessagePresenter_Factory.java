/*
 * Builds MessagePresenter objects for Dagger, each from the MainActivity supplied by the stored
 * provider. get goes through provideInstance, which asks the provider for the activity on every
 * call and creates a new presenter each time. newMessagePresenter skips providers and takes an
 * activity directly.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MainActivity> activityProvider;

  public MessagePresenter_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(activityProvider);
  }

  public static MessagePresenter_Factory create(Provider<MainActivity> activityProvider) {
    return new MessagePresenter_Factory(activityProvider);
  }

  public static MessagePresenter newMessagePresenter(MainActivity activity) {
    return new MessagePresenter(activity);
  }

  public static MessagePresenter provideInstance(Provider<MainActivity> activityProvider) {
    return new MessagePresenter(activityProvider.get());
  }
}
