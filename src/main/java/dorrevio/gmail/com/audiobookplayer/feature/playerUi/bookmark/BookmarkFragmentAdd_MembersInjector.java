/*
 * Fills the injected fields of a BookmarkFragmentAdd for Dagger, because the fragment receives its
 * dependencies through fields rather than a constructor. injectMembers asks each of the seven
 * providers once and hands the result to a matching static setter, which writes straight into a
 * field of the instance, so those fields cannot be private. The static setters are public, so the
 * same writes can also be made one at a time with values the caller already has, bypassing the
 * providers.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.BookmarkWithUtils;

import javax.inject.Provider;

public final class BookmarkFragmentAdd_MembersInjector implements MembersInjector<BookmarkFragmentAdd> {
  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<MainSnack> mainSnackProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  private final Provider<MainActivity> mainActivityProvider;

  /**
   * Supplies the BookmarkWithUtils helper that ends up in the fragment's bookmark field; the names
   * differ, so searching by the field name will not find this provider.
   */
  private final Provider<BookmarkWithUtils> bookmarkProvider;

  private final Provider<BookmarkDialog> bookmarkDialogProvider;

  public BookmarkFragmentAdd_MembersInjector(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<MainSnack> mainSnackProvider, Provider<SheetPresenter> sheetPresenterProvider,
      Provider<MainActivity> mainActivityProvider, Provider<BookmarkWithUtils> bookmarkProvider,
      Provider<BookmarkDialog> bookmarkDialogProvider) {
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.mainSnackProvider = mainSnackProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.bookmarkDialogProvider = bookmarkDialogProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it only stores the providers and
   * resolves nothing yet.
   */
  public static MembersInjector<BookmarkFragmentAdd> create(
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<MainSnack> mainSnackProvider, Provider<SheetPresenter> sheetPresenterProvider,
      Provider<MainActivity> mainActivityProvider, Provider<BookmarkWithUtils> bookmarkProvider,
      Provider<BookmarkDialog> bookmarkDialogProvider) {
    return new BookmarkFragmentAdd_MembersInjector(currentAudiobookProvider, communicationToServiceProvider, mainSnackProvider, sheetPresenterProvider, mainActivityProvider, bookmarkProvider, bookmarkDialogProvider);
  }

  @Override
  public void injectMembers(BookmarkFragmentAdd instance) {
    // Each line resolves one provider and assigns the result; if a provider throws, fields written
    // earlier stay set and the ones after it stay unset.
    injectCurrentAudiobook(instance, currentAudiobookProvider.get());
    injectCommunicationToService(instance, communicationToServiceProvider.get());
    injectMainSnack(instance, mainSnackProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
    injectMainActivity(instance, mainActivityProvider.get());
    injectBookmark(instance, bookmarkProvider.get());
    injectBookmarkDialog(instance, bookmarkDialogProvider.get());
  }

  public static void injectCurrentAudiobook(BookmarkFragmentAdd instance,
      RepositoryAudiobookCurrent currentAudiobook) {
    // No null check happens here; whatever value is passed is stored, and a second call overwrites
    // it.
    instance.currentAudiobook = currentAudiobook;
  }

  public static void injectCommunicationToService(BookmarkFragmentAdd instance,
      CommunicationToService communicationToService) {
    instance.communicationToService = communicationToService;
  }

  public static void injectMainSnack(BookmarkFragmentAdd instance, MainSnack mainSnack) {
    instance.mainSnack = mainSnack;
  }

  public static void injectSheetPresenter(BookmarkFragmentAdd instance,
      SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }

  public static void injectMainActivity(BookmarkFragmentAdd instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectBookmark(BookmarkFragmentAdd instance, BookmarkWithUtils bookmark) {
    // The field is named bookmark even though it holds the BookmarkWithUtils helper, not a
    // bookmark record.
    instance.bookmark = bookmark;
  }

  public static void injectBookmarkDialog(BookmarkFragmentAdd instance,
      BookmarkDialog bookmarkDialog) {
    instance.bookmarkDialog = bookmarkDialog;
  }
}
