/*
 * Builds SegmentFinder objects for Dagger's Factory interface from five providers: a
 * ChapterAdapter, a FileFinder, a Position, a RecursionLimiter and a SeekbarPresenter. The factory
 * stores the providers when it is constructed and resolves them only when get() runs, passing
 * through provideInstance to a new SegmentFinder each time. create offers the same construction as
 * a factory built from providers, and newSegmentFinder builds one from dependencies already
 * available.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter;
import dorrevio.gmail.com.audiobookplayer.android.service.player.features.position.Position;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class SegmentFinder_Factory implements Factory<SegmentFinder> {
  private final Provider<ChapterAdapter> adapterProvider;

  private final Provider<FileFinder> fileFinderProvider;

  private final Provider<Position> positionProvider;

  private final Provider<RecursionLimiter> recursionLimiterProvider;

  private final Provider<SeekbarPresenter> seekbarPresenterProvider;

  /**
   * Providers are only stored here; a null one is not detected until get() dereferences it.
   */
  public SegmentFinder_Factory(Provider<ChapterAdapter> adapterProvider,
      Provider<FileFinder> fileFinderProvider, Provider<Position> positionProvider,
      Provider<RecursionLimiter> recursionLimiterProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider) {
    this.adapterProvider = adapterProvider;
    this.fileFinderProvider = fileFinderProvider;
    this.positionProvider = positionProvider;
    this.recursionLimiterProvider = recursionLimiterProvider;
    this.seekbarPresenterProvider = seekbarPresenterProvider;
  }

  @Override
  public SegmentFinder get() {
    return provideInstance(adapterProvider, fileFinderProvider, positionProvider, recursionLimiterProvider, seekbarPresenterProvider);
  }

  public static SegmentFinder_Factory create(Provider<ChapterAdapter> adapterProvider,
      Provider<FileFinder> fileFinderProvider, Provider<Position> positionProvider,
      Provider<RecursionLimiter> recursionLimiterProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider) {
    return new SegmentFinder_Factory(adapterProvider, fileFinderProvider, positionProvider, recursionLimiterProvider, seekbarPresenterProvider);
  }

  public static SegmentFinder newSegmentFinder(ChapterAdapter adapter, FileFinder fileFinder,
      Position position, RecursionLimiter recursionLimiter, SeekbarPresenter seekbarPresenter) {
    return new SegmentFinder(adapter, fileFinder, position, recursionLimiter, seekbarPresenter);
  }

  public static SegmentFinder provideInstance(Provider<ChapterAdapter> adapterProvider,
      Provider<FileFinder> fileFinderProvider, Provider<Position> positionProvider,
      Provider<RecursionLimiter> recursionLimiterProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider) {
    // Arguments are evaluated left to right, so the adapter, file finder, position, recursion
    // limiter and seekbar presenter providers are queried in that order. If one of them throws,
    // the later providers are not asked.
    return new SegmentFinder(adapterProvider.get(), fileFinderProvider.get(), positionProvider.get(), recursionLimiterProvider.get(), seekbarPresenterProvider.get());
  }
}
