/*
 * Dagger component for MediaPlayer, reached through builder().build() or the create() shortcut.
 * The Builder carries no settings and the component's constructor keeps nothing from it, so each
 * build() returns an independent component with no state.
 */
package dorrevio.gmail.com.audiobookplayer.android.service.player;

public final class DaggerMediaPlayerComponent implements MediaPlayerComponent {
  private DaggerMediaPlayerComponent(Builder builder) {  }

  public static Builder builder() {
    return new Builder();
  }

  public static MediaPlayerComponent create() {
    return builder().build();
  }

  @Override
  public void inject(MediaPlayer mediaPlayer) {
  }

  public static final class Builder {
    private Builder() {
    }

    public MediaPlayerComponent build() {
      return new DaggerMediaPlayerComponent(this);
    }
  }
}
