/*
 * Fills the injected fields of a BookmarkFragmentEdit for Dagger from nine providers. It covers
 * the same seven dependencies as the add fragment's injector and adds the StorytellerDatabase and
 * RepositoryBookmark, which the fragment also reaches indirectly, since BookmarkWithUtils is built
 * from both. injectMembers resolves each provider once, starting with the database, and passes
 * each value to a public static setter that assigns a non-private field on the instance. The
 * setters can also be called singly with values the caller already has, which bypasses the
 * providers.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.bookmark;

import dagger.MembersInjector;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainSnack;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet.SheetPresenter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.model.CommunicationToService;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryBookmark;
import dorrevio.gmail.com.audiobookplayer.data.room.StorytellerDatabase;
import dorrevio.gmail.com.audiobookplayer.data.room.model.bookmark.BookmarkWithUtils;

import javax.inject.Provider;

public final class BookmarkFragmentEdit_MembersInjector implements MembersInjector<BookmarkFragmentEdit> {
  /**
   * Separate from the database provider inside BookmarkWithUtils_Factory; whether both yield the
   * same StorytellerDatabase depends on its binding in the graph.
   */
  private final Provider<StorytellerDatabase> dbProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<RepositoryAudiobookCurrent> currentAudiobookProvider;

  private final Provider<CommunicationToService> communicationToServiceProvider;

  private final Provider<MainSnack> mainSnackProvider;

  private final Provider<SheetPresenter> sheetPresenterProvider;

  private final Provider<BookmarkWithUtils> bookmarkProvider;

  private final Provider<BookmarkDialog> bookmarkDialogProvider;

  /**
   * The bookmark repository is injected directly as well as passed into BookmarkWithUtils, so the
   * fragment holds it twice, as one shared object or two depending on scope.
   */
  private final Provider<RepositoryBookmark> repositoryBookmarkProvider;

  public BookmarkFragmentEdit_MembersInjector(Provider<StorytellerDatabase> dbProvider,
      Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<MainSnack> mainSnackProvider, Provider<SheetPresenter> sheetPresenterProvider,
      Provider<BookmarkWithUtils> bookmarkProvider, Provider<BookmarkDialog> bookmarkDialogProvider,
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    this.dbProvider = dbProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.currentAudiobookProvider = currentAudiobookProvider;
    this.communicationToServiceProvider = communicationToServiceProvider;
    this.mainSnackProvider = mainSnackProvider;
    this.sheetPresenterProvider = sheetPresenterProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.bookmarkDialogProvider = bookmarkDialogProvider;
    this.repositoryBookmarkProvider = repositoryBookmarkProvider;
  }

  /**
   * Parameter order matches the constructor, with the database and activity first and the bookmark
   * repository last, which differs from the add injector's order.
   */
  public static MembersInjector<BookmarkFragmentEdit> create(
      Provider<StorytellerDatabase> dbProvider, Provider<MainActivity> mainActivityProvider,
      Provider<RepositoryAudiobookCurrent> currentAudiobookProvider,
      Provider<CommunicationToService> communicationToServiceProvider,
      Provider<MainSnack> mainSnackProvider, Provider<SheetPresenter> sheetPresenterProvider,
      Provider<BookmarkWithUtils> bookmarkProvider, Provider<BookmarkDialog> bookmarkDialogProvider,
      Provider<RepositoryBookmark> repositoryBookmarkProvider) {
    return new BookmarkFragmentEdit_MembersInjector(dbProvider, mainActivityProvider, currentAudiobookProvider, communicationToServiceProvider, mainSnackProvider, sheetPresenterProvider, bookmarkProvider, bookmarkDialogProvider, repositoryBookmarkProvider);
  }

  @Override
  public void injectMembers(BookmarkFragmentEdit instance) {
    // The database is resolved before every other dependency; with nine providers, one failing
    // midway leaves the later fields unset.
    injectDb(instance, dbProvider.get());
    injectMainActivity(instance, mainActivityProvider.get());
    injectCurrentAudiobook(instance, currentAudiobookProvider.get());
    injectCommunicationToService(instance, communicationToServiceProvider.get());
    injectMainSnack(instance, mainSnackProvider.get());
    injectSheetPresenter(instance, sheetPresenterProvider.get());
    injectBookmark(instance, bookmarkProvider.get());
    injectBookmarkDialog(instance, bookmarkDialogProvider.get());
    // Last assignment; the instance is fully populated only once this returns.
    injectRepositoryBookmark(instance, repositoryBookmarkProvider.get());
  }

  public static void injectDb(BookmarkFragmentEdit instance, StorytellerDatabase db) {
    // Plain field write with no check; the value passed is stored unchanged, and calling this
    // again overwrites it.
    instance.db = db;
  }

  public static void injectMainActivity(BookmarkFragmentEdit instance, MainActivity mainActivity) {
    instance.mainActivity = mainActivity;
  }

  public static void injectCurrentAudiobook(BookmarkFragmentEdit instance,
      RepositoryAudiobookCurrent currentAudiobook) {
    instance.currentAudiobook = currentAudiobook;
  }

  public static void injectCommunicationToService(BookmarkFragmentEdit instance,
      CommunicationToService communicationToService) {
    instance.communicationToService = communicationToService;
  }

  public static void injectMainSnack(BookmarkFragmentEdit instance, MainSnack mainSnack) {
    instance.mainSnack = mainSnack;
  }

  public static void injectSheetPresenter(BookmarkFragmentEdit instance,
      SheetPresenter sheetPresenter) {
    instance.sheetPresenter = sheetPresenter;
  }

  public static void injectBookmark(BookmarkFragmentEdit instance, BookmarkWithUtils bookmark) {
    // The bookmark field receives the BookmarkWithUtils helper, the same type the add fragment
    // gets.
    instance.bookmark = bookmark;
  }

  public static void injectBookmarkDialog(BookmarkFragmentEdit instance,
      BookmarkDialog bookmarkDialog) {
    instance.bookmarkDialog = bookmarkDialog;
  }

  public static void injectRepositoryBookmark(BookmarkFragmentEdit instance,
      RepositoryBookmark repositoryBookmark) {
    instance.repositoryBookmark = repositoryBookmark;
  }
}
