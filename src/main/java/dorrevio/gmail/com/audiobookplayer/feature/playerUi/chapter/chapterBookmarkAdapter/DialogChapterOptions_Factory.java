/*
 * Builds DialogChapterOptions from the MainActivity, a ChapterPresenter and a DeleteView, each
 * taken from its own provider. get resolves all three through provideInstance at call time. create
 * wraps the providers, and newDialogChapterOptions accepts values that are already resolved.
 */
package dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.view.DeleteView;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.ChapterPresenter;

import javax.inject.Provider;

public final class DialogChapterOptions_Factory implements Factory<DialogChapterOptions> {
  private final Provider<MainActivity> mainActivityProvider;

  /**
   * ChapterView also takes a ChapterPresenter; each get here asks this provider again, so whether
   * the dialog and view share one presenter depends on how the provider is scoped.
   */
  private final Provider<ChapterPresenter> chapterPresenterProvider;

  private final Provider<DeleteView> deleteViewProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public DialogChapterOptions_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<ChapterPresenter> chapterPresenterProvider,
      Provider<DeleteView> deleteViewProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.chapterPresenterProvider = chapterPresenterProvider;
    this.deleteViewProvider = deleteViewProvider;
  }

  @Override
  public DialogChapterOptions get() {
    return provideInstance(mainActivityProvider, chapterPresenterProvider, deleteViewProvider);
  }

  public static DialogChapterOptions_Factory create(
      Provider<MainActivity> mainActivityProvider,
      Provider<ChapterPresenter> chapterPresenterProvider,
      Provider<DeleteView> deleteViewProvider) {
    return new DialogChapterOptions_Factory(mainActivityProvider, chapterPresenterProvider, deleteViewProvider);
  }

  public static DialogChapterOptions newDialogChapterOptions(MainActivity mainActivity,
      ChapterPresenter chapterPresenter, DeleteView deleteView) {
    // Resolved arguments go straight to the constructor in its parameter order.
    return new DialogChapterOptions(mainActivity, chapterPresenter, deleteView);
  }

  public static DialogChapterOptions provideInstance(
      Provider<MainActivity> mainActivityProvider,
      Provider<ChapterPresenter> chapterPresenterProvider,
      Provider<DeleteView> deleteViewProvider) {
    // Resolved in the order activity, presenter, delete view; if one throws, no dialog is built.
    return new DialogChapterOptions(mainActivityProvider.get(), chapterPresenterProvider.get(), deleteViewProvider.get());
  }
}
