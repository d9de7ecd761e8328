/*
 * Builds DotIndicator objects for Dagger's Factory interface from four providers: a
 * LinearLayoutManager, a ChapterAdapter, a SegmentFinder and an IndicatorView. The instance get()
 * uses the stored providers, and the static methods build one either from providers or from ready
 * objects. No instance is cached, so each get() call yields a new DotIndicator.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.indicator.IndicatorView;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.dotIndicator.segment.SegmentFinder;
import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class DotIndicator_Factory implements Factory<DotIndicator> {
  private final Provider<LinearLayoutManager> llmProvider;

  private final Provider<ChapterAdapter> adapterProvider;

  private final Provider<SegmentFinder> segmentFinderProvider;

  private final Provider<IndicatorView> indicatorViewProvider;

  /**
   * Only stores the providers and reads none of them, so a null provider fails later, with a
   * NullPointerException at get().
   */
  public DotIndicator_Factory(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider, Provider<SegmentFinder> segmentFinderProvider,
      Provider<IndicatorView> indicatorViewProvider) {
    this.llmProvider = llmProvider;
    this.adapterProvider = adapterProvider;
    this.segmentFinderProvider = segmentFinderProvider;
    this.indicatorViewProvider = indicatorViewProvider;
  }

  @Override
  public DotIndicator get() {
    return provideInstance(llmProvider, adapterProvider, segmentFinderProvider, indicatorViewProvider);
  }

  public static DotIndicator_Factory create(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider, Provider<SegmentFinder> segmentFinderProvider,
      Provider<IndicatorView> indicatorViewProvider) {
    return new DotIndicator_Factory(llmProvider, adapterProvider, segmentFinderProvider, indicatorViewProvider);
  }

  /**
   * Takes dependencies that are already built and consults no provider.
   */
  public static DotIndicator newDotIndicator(LinearLayoutManager llm, ChapterAdapter adapter, SegmentFinder segmentFinder, IndicatorView indicatorView) {
    return new DotIndicator(llm, adapter, segmentFinder, indicatorView);
  }

  public static DotIndicator provideInstance(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider, Provider<SegmentFinder> segmentFinderProvider,
      Provider<IndicatorView> indicatorViewProvider) {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // layout manager, adapter, segment finder, then indicator view.
    return new DotIndicator(llmProvider.get(), adapterProvider.get(), segmentFinderProvider.get(), indicatorViewProvider.get());
  }
}
