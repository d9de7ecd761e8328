/*
 * Builds LineHeight objects through Dagger's Factory interface from a LinearLayoutManager provider
 * and a ChapterAdapter provider. Each get() goes through provideInstance, which resolves both
 * providers at that moment and constructs a new LineHeight. The new object receives whatever those
 * providers return at call time.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.dots;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.feature.playerUi.chapter.chapterBookmarkAdapter.ChapterAdapter;

import javax.inject.Provider;

public final class LineHeight_Factory implements Factory<LineHeight> {
  private final Provider<LinearLayoutManager> llmProvider;

  private final Provider<ChapterAdapter> adapterProvider;

  public LineHeight_Factory(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    this.llmProvider = llmProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LineHeight get() {
    return provideInstance(llmProvider, adapterProvider);
  }

  /**
   * Only wraps the providers, so a null one surfaces as a NullPointerException on the first get(),
   * not here.
   */
  public static LineHeight_Factory create(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    return new LineHeight_Factory(llmProvider, adapterProvider);
  }

  public static LineHeight newLineHeight(LinearLayoutManager llm, ChapterAdapter adapter) {
    return new LineHeight(llm, adapter);
  }

  public static LineHeight provideInstance(Provider<LinearLayoutManager> llmProvider,
      Provider<ChapterAdapter> adapterProvider) {
    return new LineHeight(llmProvider.get(), adapterProvider.get());
  }
}
