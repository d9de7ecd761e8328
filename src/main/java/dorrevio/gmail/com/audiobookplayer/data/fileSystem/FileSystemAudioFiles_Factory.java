/*
 * Hands out FileSystemAudioFiles objects for Dagger. Because the type takes no dependencies, the
 * factory holds no state and create always returns one shared INSTANCE.
 */
package dorrevio.gmail.com.audiobookplayer.data.fileSystem;

import dagger.internal.Factory;

public final class FileSystemAudioFiles_Factory implements Factory<FileSystemAudioFiles> {
  private static final FileSystemAudioFiles_Factory INSTANCE = new FileSystemAudioFiles_Factory();

  @Override
  public FileSystemAudioFiles get() {
    return provideInstance();
  }

  public static FileSystemAudioFiles_Factory create() {
    return INSTANCE;
  }

  public static FileSystemAudioFiles newFileSystemAudioFiles() {
    return new FileSystemAudioFiles();
  }

  public static FileSystemAudioFiles provideInstance() {
    // Only the factory is shared; each call still makes a new FileSystemAudioFiles.
    return new FileSystemAudioFiles();
  }
}
