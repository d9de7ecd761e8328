/*
 * Builds a FileSystem out of a FileSystemAudiobooks and a FileSystemAudioFiles for Dagger. get()
 * hands both stored providers to provideInstance, which fetches the audiobooks object first, then
 * the audio-files object, and passes them to the FileSystem constructor in that order.
 * newFileSystem is the path for callers that already have both parts.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystem_Factory implements Factory<FileSystem> {
  private final Provider<FileSystemAudiobooks> fileSystemAudiobooksProvider;

  private final Provider<FileSystemAudioFiles> fileSystemAudioFilesProvider;

  public FileSystem_Factory(
      Provider<FileSystemAudiobooks> fileSystemAudiobooksProvider,
      Provider<FileSystemAudioFiles> fileSystemAudioFilesProvider) {
    this.fileSystemAudiobooksProvider = fileSystemAudiobooksProvider;
    this.fileSystemAudioFilesProvider = fileSystemAudioFilesProvider;
  }

  @Override
  public FileSystem get() {
    return provideInstance(fileSystemAudiobooksProvider, fileSystemAudioFilesProvider);
  }

  public static FileSystem_Factory create(
      Provider<FileSystemAudiobooks> fileSystemAudiobooksProvider,
      Provider<FileSystemAudioFiles> fileSystemAudioFilesProvider) {
    return new FileSystem_Factory(fileSystemAudiobooksProvider, fileSystemAudioFilesProvider);
  }

  public static FileSystem newFileSystem(FileSystemAudiobooks fileSystemAudiobooks,
      FileSystemAudioFiles fileSystemAudioFiles) {
    return new FileSystem(fileSystemAudiobooks, fileSystemAudioFiles);
  }

  public static FileSystem provideInstance(
      Provider<FileSystemAudiobooks> fileSystemAudiobooksProvider,
      Provider<FileSystemAudioFiles> fileSystemAudioFilesProvider) {
    // If the providers are the two factories above, each call here creates a new
    // FileSystemAudiobooks, which pulls its own RepositorySource, and a new FileSystemAudioFiles.
    // A FileSystem therefore never shares its parts with an earlier one unless the providers cache
    // them.
    return new FileSystem(fileSystemAudiobooksProvider.get(), fileSystemAudioFilesProvider.get());
  }
}
