/*
 * Supplies DotsBookmark objects through Dagger's Factory interface, built from a
 * LinearLayoutManager provider and a ChapterAdapter provider. get() and provideInstance resolve
 * both providers and construct a new DotsBookmark each time. create wraps providers in a factory,
 * and newDotsBookmark builds one from ready objects.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class DotsBookmark_Factory implements Factory<DotsBookmark> {
  private final Provider<LinearLayoutManager> llmProvider;

  private final Provider<ChapterAdapter> adapterProvider;

  public DotsBookmark_Factory(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    this.llmProvider = llmProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DotsBookmark get() {
    return provideInstance(llmProvider, adapterProvider);
  }

  public static DotsBookmark_Factory create(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    return new DotsBookmark_Factory(llmProvider, adapterProvider);
  }

  public static DotsBookmark newDotsBookmark(LinearLayoutManager llm, ChapterAdapter adapter) {
    return new DotsBookmark(llm, adapter);
  }

  public static DotsBookmark provideInstance(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    // Java evaluates arguments left to right, so the layout manager provider is queried before the
    // adapter provider.
    return new DotsBookmark(llmProvider.get(), adapterProvider.get());
  }
}
