/*
 * Builds ViewHolderBinder instances for Dagger, each from a LibraryAdapter and a StatisticsModel
 * taken from providers. get() passes the stored providers to the static provideInstance. That
 * method resolves both providers at call time, so every call constructs a new binder.
 * newViewHolderBinder does the same from values the caller already holds.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.bind;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.statistics.model.StatisticsModel;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapter;

import javax.inject.Provider;

public final class ViewHolderBinder_Factory implements Factory<ViewHolderBinder> {
  private final Provider<LibraryAdapter> adapterProvider;

  private final Provider<StatisticsModel> statisticsModelProvider;

  public ViewHolderBinder_Factory(Provider<LibraryAdapter> adapterProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    this.adapterProvider = adapterProvider;
    this.statisticsModelProvider = statisticsModelProvider;
  }

  @Override
  public ViewHolderBinder get() {
    return provideInstance(adapterProvider, statisticsModelProvider);
  }

  public static ViewHolderBinder_Factory create(Provider<LibraryAdapter> adapterProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    return new ViewHolderBinder_Factory(adapterProvider, statisticsModelProvider);
  }

  public static ViewHolderBinder provideInstance(Provider<LibraryAdapter> adapterProvider,
      Provider<StatisticsModel> statisticsModelProvider) {
    // Both providers are queried on each call, adapter first. Whether the two objects are shared
    // between binders depends on how those providers are bound.
    return new ViewHolderBinder(adapterProvider.get(), statisticsModelProvider.get());
  }

  public static ViewHolderBinder newViewHolderBinder(LibraryAdapter adapter,
      StatisticsModel statisticsModel) {
    return new ViewHolderBinder(adapter, statisticsModel);
  }
}
