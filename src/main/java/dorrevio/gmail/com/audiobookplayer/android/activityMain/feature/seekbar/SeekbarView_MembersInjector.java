/*
 * Fills the seekbarPresenter and lifecycle fields of an existing SeekbarView for Dagger.
 * injectMembers pulls one value from each stored provider and writes them through the static
 * inject methods, presenter first and lifecycle second. Those static methods can also be called on
 * their own with values already in hand.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar;

import androidx.lifecycle.Lifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekbarView_MembersInjector implements MembersInjector<SeekbarView> {
  private final Provider<SeekbarPresenter> seekbarPresenterProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public SeekbarView_MembersInjector(Provider<SeekbarPresenter> seekbarPresenterProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.seekbarPresenterProvider = seekbarPresenterProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static MembersInjector<SeekbarView> create(
      Provider<SeekbarPresenter> seekbarPresenterProvider, Provider<Lifecycle> lifecycleProvider) {
    return new SeekbarView_MembersInjector(seekbarPresenterProvider, lifecycleProvider);
  }

  @Override
  public void injectMembers(SeekbarView instance) {
    injectSeekbarPresenter(instance, seekbarPresenterProvider.get());
    // The view is built before this runs, so both fields stay unset until injectMembers is called.
    injectLifecycle(instance, lifecycleProvider.get());
  }

  public static void injectSeekbarPresenter(SeekbarView instance,
                                            SeekbarPresenter seekbarPresenter) {
    // Writes the field directly, so it must be visible from this package; each injection
    // overwrites the previous value.
    instance.seekbarPresenter = seekbarPresenter;
  }

  public static void injectLifecycle(SeekbarView instance, Lifecycle lifecycle) {
    instance.lifecycle = lifecycle;
  }
}
