/*
 * Supplies CommunicationToService objects to the dependency graph; create() returns one shared,
 * stateless factory, and get() constructs a new instance on each call, so nothing in this class
 * keeps or reuses an earlier result.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.model;

import dagger.internal.Factory;

public final class CommunicationToService_Factory implements Factory<CommunicationToService> {
  private static final CommunicationToService_Factory INSTANCE = new CommunicationToService_Factory();

  public static CommunicationToService_Factory create() {
    return INSTANCE;
  }

  public static CommunicationToService newCommunicationToService() {
    return new CommunicationToService();
  }

  public static CommunicationToService provideInstance() {
    return new CommunicationToService();
  }

  @Override
  public CommunicationToService get() {
    return provideInstance();
  }
}
