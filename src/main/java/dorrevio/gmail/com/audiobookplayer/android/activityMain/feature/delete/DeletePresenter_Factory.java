/*
 * Builds DeletePresenter instances for Dagger from six providers: the stop-playing step, the
 * current-book repository, the audiobook and audio-file refreshers, the MainActivity and the
 * MainResult. create() and the constructor only hold the providers. get() delegates to
 * provideInstance(), which resolves each provider once and constructs a new presenter.
 * newDeletePresenter() builds one from values already at hand. The argument order is the same
 * across all these entry points and must follow the DeletePresenter constructor.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.android.activityMain.MainActivity;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.preperation.StopPlaying;
import dorrevio.gmail.com.audiobookplayer.android.activityMain.mainResult.MainResult;
import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryAudiobookCurrent;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.AudioFileRefresher;
import dorrevio.gmail.com.audiobookplayer.data.repository.audiobookAll.AudiobookRefresher;

import javax.inject.Provider;

public final class DeletePresenter_Factory implements Factory<DeletePresenter> {
  private final Provider<StopPlaying> stopPlayingProvider;

  private final Provider<RepositoryAudiobookCurrent> currentBookProvider;

  private final Provider<AudiobookRefresher> audiobookRefresherProvider;

  private final Provider<AudioFileRefresher> audioFileRefresherProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<MainResult> mainResultProvider;

  public DeletePresenter_Factory(Provider<StopPlaying> stopPlayingProvider,
      Provider<RepositoryAudiobookCurrent> currentBookProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<MainActivity> mainActivityProvider, Provider<MainResult> mainResultProvider) {
    this.stopPlayingProvider = stopPlayingProvider;
    this.currentBookProvider = currentBookProvider;
    this.audiobookRefresherProvider = audiobookRefresherProvider;
    this.audioFileRefresherProvider = audioFileRefresherProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.mainResultProvider = mainResultProvider;
  }

  @Override
  public DeletePresenter get() {
    // Each call makes a new presenter and nothing is cached in this factory, so any sharing of the
    // presenter depends on the providers passed in.
    return provideInstance(stopPlayingProvider, currentBookProvider, audiobookRefresherProvider, audioFileRefresherProvider, mainActivityProvider, mainResultProvider);
  }

  public static DeletePresenter_Factory create(Provider<StopPlaying> stopPlayingProvider,
      Provider<RepositoryAudiobookCurrent> currentBookProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<MainActivity> mainActivityProvider, Provider<MainResult> mainResultProvider) {
    return new DeletePresenter_Factory(stopPlayingProvider, currentBookProvider, audiobookRefresherProvider, audioFileRefresherProvider, mainActivityProvider, mainResultProvider);
  }

  public static DeletePresenter newDeletePresenter(StopPlaying stopPlaying,
      RepositoryAudiobookCurrent currentBook, AudiobookRefresher audiobookRefresher,
      AudioFileRefresher audioFileRefresher, MainActivity mainActivity, MainResult mainResult) {
    // Use this when the caller already holds the dependencies. The arguments are passed through
    // without checks, so nulls reach the presenter unchanged.
    return new DeletePresenter(stopPlaying, currentBook, audiobookRefresher, audioFileRefresher, mainActivity, mainResult);
  }

  public static DeletePresenter provideInstance(Provider<StopPlaying> stopPlayingProvider,
      Provider<RepositoryAudiobookCurrent> currentBookProvider,
      Provider<AudiobookRefresher> audiobookRefresherProvider,
      Provider<AudioFileRefresher> audioFileRefresherProvider,
      Provider<MainActivity> mainActivityProvider, Provider<MainResult> mainResultProvider) {
    // The providers are resolved left to right, from stop-playing first to the main result last. A
    // provider that throws stops construction before the presenter exists.
    return new DeletePresenter(stopPlayingProvider.get(), currentBookProvider.get(), audiobookRefresherProvider.get(), audioFileRefresherProvider.get(), mainActivityProvider.get(), mainResultProvider.get());
  }
}
