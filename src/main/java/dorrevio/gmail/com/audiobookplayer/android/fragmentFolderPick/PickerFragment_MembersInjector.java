/*
 * Fills the five dependency fields of a PickerFragment after the fragment already exists. The
 * constructor or create stores one Provider per dependency. injectMembers asks each Provider for a
 * value and hands it to a static setter that writes the matching field. The static setters can
 * also be called directly with ready values, without the Providers. Nothing here checks for null,
 * so whatever a Provider returns, null included, lands in the field.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentFolderPick;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher;

import javax.inject.Provider;

public final class PickerFragment_MembersInjector implements MembersInjector<PickerFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<MainSnack> mainSnackProvider;

  private final Provider<RepositorySource> repoSourcesProvider;

  private final Provider<AudiobookRefresher> audiobookRefresherProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  public PickerFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<MainSnack> mainSnackProvider, Provider<RepositorySource> repoSourcesProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.mainSnackProvider = mainSnackProvider;
    this.repoSourcesProvider = repoSourcesProvider;
    this.audiobookRefresherProvider = audiobookRefresherProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
  }

  /**
   * Static entry point that does the same work as the constructor, but hands callers the
   * MembersInjector interface type rather than this class.
   */
  public static MembersInjector<PickerFragment> create(
      Provider<MainActivity> mainActivityProvider, Provider<MainSnack> mainSnackProvider,
      Provider<RepositorySource> repoSourcesProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<SheetPresenter> sheetPresenterProvider) {
    return new PickerFragment_MembersInjector(mainActivityProvider, mainSnackProvider, repoSourcesProvider, audiobookRefresherProvider, sheetPresenterProvider);
  }

  @Override
  public void injectMembers(PickerFragment instance) {
    // Each Provider is asked once per call, in this fixed order, so every injected fragment costs
    // five get calls. If a Provider throws, the fields before it are already written and the ones
    // after it stay unset.
    injectMainActivity(instance, mainActivityProvider.get());
    injectMainSnack(instance, mainSnackProvider.get());
    injectRepoSources(instance, repoSourcesProvider.get());
    injectAudiobookRefresher(instance, audiobookRefresherProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
  }

  /**
   * Writes straight to the field, so by the Java access rules the field in PickerFragment cannot
   * be private. Calling a setter again just overwrites the field.
   */
  public static void injectMainActivity(PickerFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectMainSnack(PickerFragment instance, MainSnack mainSnack) {
    instance.mainSnack = mainSnack;
  }

  public static void injectRepoSources(PickerFragment instance, RepositorySource repoSources) {
    instance.repoSources = repoSources;
  }

  public static void injectAudiobookRefresher(PickerFragment instance,
      AudiobookRefresher audiobookRefresher) {
    instance.audiobookRefresher = audiobookRefresher;
  }

  public static void injectSheetPresenter(PickerFragment instance, SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }
}
