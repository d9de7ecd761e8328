/*
 * Builds AudioFileOrder objects for Dagger from a RepositoryCurrentPosition and a
 * RepositoryAudioFiles, each taken from its own provider. The constructor or create stores the two
 * providers. Each get passes them to the static provideInstance, which fetches both values and
 * constructs a new AudioFileOrder, so the factory itself caches nothing. newAudioFileOrder does
 * the same for callers that already hold both repositories.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player.features;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositoryCurrentPosition;
import dorrevio.gmail.com.audiobookplayer.data.repository.audioFiles.RepositoryAudioFiles;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioFileOrder_Factory implements Factory<AudioFileOrder> {
  // The provider is stored but not asked for a value until provideInstance runs. A null provider
  // therefore fails with a NullPointerException on the first get, not at construction.
  private final Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider;

  private final Provider<RepositoryAudioFiles> repositoryAudioFilesProvider;

  public AudioFileOrder_Factory(
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    this.repositoryCurrentPositionProvider = repositoryCurrentPositionProvider;
    this.repositoryAudioFilesProvider = repositoryAudioFilesProvider;
  }

  @Override
  public AudioFileOrder get() {
    return provideInstance(repositoryCurrentPositionProvider, repositoryAudioFilesProvider);
  }

  public static AudioFileOrder_Factory create(
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    return new AudioFileOrder_Factory(repositoryCurrentPositionProvider, repositoryAudioFilesProvider);
  }

  public static AudioFileOrder newAudioFileOrder(RepositoryCurrentPosition repositoryCurrentPosition,
      RepositoryAudioFiles repositoryAudioFiles) {
    return new AudioFileOrder(repositoryCurrentPosition, repositoryAudioFiles);
  }

  public static AudioFileOrder provideInstance(
      Provider<RepositoryCurrentPosition> repositoryCurrentPositionProvider,
      Provider<RepositoryAudioFiles> repositoryAudioFilesProvider) {
    // Java evaluates arguments left to right, so the current-position provider is queried before
    // the audio-files provider.
    return new AudioFileOrder(repositoryCurrentPositionProvider.get(), repositoryAudioFilesProvider.get());
  }
}
