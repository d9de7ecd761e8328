/*
 * Builds a TimelinePresenter for Dagger from the main activity, a LineHeight, chapter dots,
 * bookmark dots, a DotIndicator, the seekbar presenter and a Refresh. get forwards the seven
 * stored providers to provideInstance, which resolves each and calls the TimelinePresenter
 * constructor, while newTimelinePresenter does the same from ready objects. The presenter and its
 * Refresh each receive a SeekbarPresenter and a MainActivity through separate providers, so
 * whether they share one instance depends on how those providers are scoped.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotIndicator;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotsBookmark;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.DotsChapter;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots.LineHeight;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.seekbar.SeekbarPresenter;

import javax.inject.Provider;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<LineHeight> lineHeightProvider;

  private final Provider<DotsChapter> chapterProvider;

  private final Provider<DotsBookmark> bookmarkProvider;

  private final Provider<DotIndicator> indicatorProvider;

  private final Provider<SeekbarPresenter> seekbarPresenterProvider;

  /**
   * When this is backed by an unwrapped Refresh_Factory, every presenter built here gets its own
   * fresh Refresh.
   */
  private final Provider<Refresh> refreshProvider;

  /**
   * Only stores the providers; resolution waits until get, so constructing the factory touches
   * none of the dependencies.
   */
  public TimelinePresenter_Factory(Provider<MainActivity> activityProvider,
      Provider<LineHeight> lineHeightProvider, Provider<DotsChapter> chapterProvider,
      Provider<DotsBookmark> bookmarkProvider, Provider<DotIndicator> indicatorProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider, Provider<Refresh> refreshProvider) {
    this.activityProvider = activityProvider;
    this.lineHeightProvider = lineHeightProvider;
    this.chapterProvider = chapterProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.indicatorProvider = indicatorProvider;
    this.seekbarPresenterProvider = seekbarPresenterProvider;
    this.refreshProvider = refreshProvider;
  }

  public static TimelinePresenter_Factory create(Provider<MainActivity> activityProvider,
      Provider<LineHeight> lineHeightProvider, Provider<DotsChapter> chapterProvider,
      Provider<DotsBookmark> bookmarkProvider, Provider<DotIndicator> indicatorProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider, Provider<Refresh> refreshProvider) {
    return new TimelinePresenter_Factory(activityProvider, lineHeightProvider, chapterProvider, bookmarkProvider, indicatorProvider, seekbarPresenterProvider, refreshProvider);
  }

  public static TimelinePresenter newTimelinePresenter(MainActivity activity, LineHeight lineHeight,
      DotsChapter chapter, DotsBookmark bookmark, DotIndicator indicator,
      SeekbarPresenter seekbarPresenter, Refresh refresh) {
    // Arguments go in constructor order; LineHeight, DotsChapter, DotsBookmark and DotIndicator
    // are distinct types, so a swap among them would not compile.
    return new TimelinePresenter(activity, lineHeight, chapter, bookmark, indicator, seekbarPresenter, refresh);
  }

  public static TimelinePresenter provideInstance(Provider<MainActivity> activityProvider,
      Provider<LineHeight> lineHeightProvider, Provider<DotsChapter> chapterProvider,
      Provider<DotsBookmark> bookmarkProvider, Provider<DotIndicator> indicatorProvider,
      Provider<SeekbarPresenter> seekbarPresenterProvider, Provider<Refresh> refreshProvider) {
    // Resolves all seven providers in turn; if refreshProvider is an unscoped Refresh_Factory,
    // that in turn resolves Refresh's own seven dependencies, so one presenter can trigger
    // fourteen provider calls.
    return new TimelinePresenter(activityProvider.get(), lineHeightProvider.get(), chapterProvider.get(), bookmarkProvider.get(), indicatorProvider.get(), seekbarPresenterProvider.get(), refreshProvider.get());
  }

  @Override
  public TimelinePresenter get() {
    return provideInstance(activityProvider, lineHeightProvider, chapterProvider, bookmarkProvider, indicatorProvider, seekbarPresenterProvider, refreshProvider);
  }
}
