/*
 * Builds MessageView objects for Dagger from a MainActivity and a MessagePresenter. Both providers
 * are stored at construction. get delegates to provideInstance, which asks each provider for a
 * value on every call. newMessageView takes ready-made arguments instead, and create is the static
 * entry that wraps the providers in a factory.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.message;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class MessageView_Factory implements Factory<MessageView> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<MessagePresenter> presenterProvider;

  public MessageView_Factory(Provider<MainActivity> activityProvider,
      Provider<MessagePresenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageView get() {
    return provideInstance(activityProvider, presenterProvider);
  }

  public static MessageView_Factory create(Provider<MainActivity> activityProvider,
      Provider<MessagePresenter> presenterProvider) {
    return new MessageView_Factory(activityProvider, presenterProvider);
  }

  public static MessageView newMessageView(MainActivity activity, MessagePresenter presenter) {
    return new MessageView(activity, presenter);
  }

  public static MessageView provideInstance(Provider<MainActivity> activityProvider,
      Provider<MessagePresenter> presenterProvider) {
    // Arguments are evaluated left to right, so the activity is requested before the presenter,
    // and an exception from either provider stops construction.
    return new MessageView(activityProvider.get(), presenterProvider.get());
  }
}
