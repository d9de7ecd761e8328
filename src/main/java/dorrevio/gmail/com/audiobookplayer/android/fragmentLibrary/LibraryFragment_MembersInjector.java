/*
 * Fills nine dependency fields of a LibraryFragment after the fragment exists. A Provider for each
 * dependency is handed to the constructor or create in a fixed order and kept in a final field.
 * injectMembers then asks each Provider for a value and passes it to the matching static setter,
 * which assigns the fragment's field directly. The setters can also be used alone with ready
 * values. No value is checked for null before assignment.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;
import dorrevio.gmail.com.audiobookplayer.android.fragmentLibrary.adapter.LibraryAdapter;
import dorrevio.gmail.com.audiobookplayer.android.fragmentPermission.Permissions;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.RepositoryAudiobookAll;

import javax.inject.Provider;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<Permissions> permissionsProvider;

  /**
   * LibraryAdapter_Factory builds each adapter with a LibraryFragment and a LibraryAdapterData
   * among its arguments, so asking this Provider may in turn need a fragment.
   */
  private final Provider<LibraryAdapter> libraryAdapterProvider;

  private final Provider<RepositoryAudiobookAll> repositoryAudiobookAllProvider;

  private final Provider<AudiobookRefresher> audiobookRefresherProvider;

  /**
   * LibraryEmpty_Factory builds each LibraryEmpty from a LibraryFragment Provider, so resolving
   * this field also depends on a LibraryFragment being obtainable.
   */
  private final Provider<LibraryEmpty> libraryEmptyProvider;

  private final Provider<DeleteView> deleteViewProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  private final Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider;

  public LibraryFragment_MembersInjector(Provider<MainActivity> mainActivityProvider,
      Provider<Permissions> permissionsProvider, Provider<LibraryAdapter> libraryAdapterProvider,
      Provider<RepositoryAudiobookAll> repositoryAudiobookAllProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<LibraryEmpty> libraryEmptyProvider, Provider<DeleteView> deleteViewProvider,
      Provider<SheetPresenter> sheetPresenterProvider,
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.permissionsProvider = permissionsProvider;
    this.libraryAdapterProvider = libraryAdapterProvider;
    this.repositoryAudiobookAllProvider = repositoryAudiobookAllProvider;
    this.audiobookRefresherProvider = audiobookRefresherProvider;
    this.libraryEmptyProvider = libraryEmptyProvider;
    this.deleteViewProvider = deleteViewProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
    this.repositoryAudiobookCurrentProvider = repositoryAudiobookCurrentProvider;
  }

  /**
   * Same work as the constructor, but returns the MembersInjector interface rather than the
   * concrete class.
   */
  public static MembersInjector<LibraryFragment> create(Provider<MainActivity> mainActivityProvider,
      Provider<Permissions> permissionsProvider,
      Provider<LibraryAdapter> libraryAdapterProvider,
      Provider<RepositoryAudiobookAll> repositoryAudiobookAllProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<LibraryEmpty> libraryEmptyProvider, Provider<DeleteView> deleteViewProvider,
      Provider<SheetPresenter> sheetPresenterProvider,
      Provider<RepositoryAudiobookCurrent> repositoryAudiobookCurrentProvider) {
    return new LibraryFragment_MembersInjector(mainActivityProvider, permissionsProvider, libraryAdapterProvider, repositoryAudiobookAllProvider, audiobookRefresherProvider, libraryEmptyProvider, deleteViewProvider, sheetPresenterProvider, repositoryAudiobookCurrentProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    // Nine get calls run in this order for each fragment. If one throws, the fields set before it
    // keep their new values and the rest are left untouched.
    injectMainActivity(instance, mainActivityProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectLibraryAdapter(instance, libraryAdapterProvider.get());
    injectRepositoryAudiobookAll(instance, repositoryAudiobookAllProvider.get());
    injectAudiobookRefresher(instance, audiobookRefresherProvider.get());
    injectLibraryEmpty(instance, libraryEmptyProvider.get());
    injectDeleteView(instance, deleteViewProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
    injectRepositoryAudiobookCurrent(instance, repositoryAudiobookCurrentProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in LibraryFragment. These setters keep no
   * state, so calling one twice simply overwrites the field with the later value.
   */
  public static void injectMainActivity(LibraryFragment instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectPermissions(LibraryFragment instance, Permissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectLibraryAdapter(LibraryFragment instance,
      LibraryAdapter libraryAdapter) {
    instance.libraryAdapter = libraryAdapter;
  }

  public static void injectRepositoryAudiobookAll(LibraryFragment instance,
      RepositoryAudiobookAll repositoryAudiobookAll) {
    instance.repositoryAudiobookAll = repositoryAudiobookAll;
  }

  public static void injectAudiobookRefresher(LibraryFragment instance,
      AudiobookRefresher audiobookRefresher) {
    instance.audiobookRefresher = audiobookRefresher;
  }

  public static void injectLibraryEmpty(LibraryFragment instance, LibraryEmpty libraryEmpty) {
    instance.libraryEmpty = libraryEmpty;
  }

  public static void injectDeleteView(LibraryFragment instance, DeleteView deleteView) {
    instance.deleteView = deleteView;
  }

  public static void injectSheetPresenter(LibraryFragment instance,
      SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }

  public static void injectRepositoryAudiobookCurrent(LibraryFragment instance,
      RepositoryAudiobookCurrent repositoryAudiobookCurrent) {
    instance.repositoryAudiobookCurrent = repositoryAudiobookCurrent;
  }
}
