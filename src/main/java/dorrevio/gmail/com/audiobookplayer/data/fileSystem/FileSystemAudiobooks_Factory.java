/*
 * Creates FileSystemAudiobooks objects for Dagger from a RepositorySource dependency. get() passes
 * the stored provider to provideInstance, which fetches a source and constructs a new
 * FileSystemAudiobooks around it. newFileSystemAudiobooks accepts an existing source directly.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem;

import dagger.internal.Factory;

import dorrevio.gmail.com.audiobookplayer.data.repository.RepositorySource;

import javax.inject.Provider;

public final class FileSystemAudiobooks_Factory implements Factory<FileSystemAudiobooks> {
  private final Provider<RepositorySource> sourceProvider;

  public FileSystemAudiobooks_Factory(Provider<RepositorySource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FileSystemAudiobooks get() {
    return provideInstance(sourceProvider);
  }

  public static FileSystemAudiobooks_Factory create(Provider<RepositorySource> sourceProvider) {
    return new FileSystemAudiobooks_Factory(sourceProvider);
  }

  public static FileSystemAudiobooks newFileSystemAudiobooks(RepositorySource source) {
    return new FileSystemAudiobooks(source);
  }

  public static FileSystemAudiobooks provideInstance(Provider<RepositorySource> sourceProvider) {
    // The source is requested anew each time; nothing here keeps the built object.
    return new FileSystemAudiobooks(sourceProvider.get());
  }
}
