/*
 * Fills three fields of an InfoCustomView: the host MainActivity, a Lifecycle and its
 * InfoPresenter. injectMembers resolves the three providers in that order and writes each value
 * through a static setter that assigns the field directly, so all three fields must remain
 * non-private and visible in this package.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.info;

import androidx.lifecycle.Lifecycle;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class InfoCustomView_MembersInjector implements MembersInjector<InfoCustomView> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<InfoPresenter> infoPresenterProvider;

  public InfoCustomView_MembersInjector(Provider<MainActivity> activityProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<InfoPresenter> infoPresenterProvider) {
    this.activityProvider = activityProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<InfoCustomView> create(Provider<MainActivity> activityProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<InfoPresenter> infoPresenterProvider) {
    return new InfoCustomView_MembersInjector(activityProvider, lifecycleProvider, infoPresenterProvider);
  }

  @Override
  public void injectMembers(InfoCustomView instance) {
    // The fields are set one at a time in the order activity, lifecycle, presenter. If a later
    // provider throws, the fields already assigned keep their new values.
    injectActivity(instance, activityProvider.get());
    injectLifecycle(instance, lifecycleProvider.get());
    injectInfoPresenter(instance, infoPresenterProvider.get());
  }

  public static void injectActivity(InfoCustomView instance, MainActivity activity) {
    instance.activity = activity;
  }

  public static void injectLifecycle(InfoCustomView instance, Lifecycle lifecycle) {
    instance.lifecycle = lifecycle;
  }

  /**
   * Each setter touches only its own field, so a caller can replace the presenter alone without
   * reinjecting the others.
   */
  public static void injectInfoPresenter(InfoCustomView instance, InfoPresenter infoPresenter) {
    instance.infoPresenter = infoPresenter;
  }
}
