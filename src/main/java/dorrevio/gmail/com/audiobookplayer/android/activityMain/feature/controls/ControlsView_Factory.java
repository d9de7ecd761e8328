/*
 * Builds ControlsView instances for Dagger from a MainActivity provider and a ControlsPresenter
 * provider. get() and provideInstance() resolve both providers on each call and pass the activity,
 * then the presenter, to the view's constructor. newControlsView() does the same from ready
 * values. The view receives whatever presenter instance the provider yields, and nothing here ties
 * it to the instance other classes get.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;

import javax.inject.Provider;

public final class ControlsView_Factory implements Factory<ControlsView> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<ControlsPresenter> controlsPresenterProvider;

  public ControlsView_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<ControlsPresenter> controlsPresenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.controlsPresenterProvider = controlsPresenterProvider;
  }

  @Override
  public ControlsView get() {
    return provideInstance(mainActivityProvider, controlsPresenterProvider);
  }

  public static ControlsView_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<ControlsPresenter> controlsPresenterProvider) {
    return new ControlsView_Factory(mainActivityProvider, controlsPresenterProvider);
  }

  public static ControlsView newControlsView(MainActivity mainActivity,
      ControlsPresenter controlsPresenter) {
    return new ControlsView(mainActivity, controlsPresenter);
  }

  public static ControlsView provideInstance(Provider<MainActivity> mainActivityProvider,
      Provider<ControlsPresenter> controlsPresenterProvider) {
    return new ControlsView(mainActivityProvider.get(), controlsPresenterProvider.get());
  }
}
