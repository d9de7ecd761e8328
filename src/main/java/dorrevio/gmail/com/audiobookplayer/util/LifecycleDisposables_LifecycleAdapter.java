/*
 * Forwards Android lifecycle events to a LifecycleDisposables. Pause, stop and destroy events each
 * call the method of the same name, and every other event is ignored.
 */
package dorrevio.gmail.com.audiobookplayer.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleDisposables_LifecycleAdapter implements GeneratedAdapter {
  final LifecycleDisposables disposables;

  LifecycleDisposables_LifecycleAdapter(LifecycleDisposables disposables) {
    this.disposables = disposables;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls meant for any-event handlers do nothing here, so each event reaches at most one
    // method.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // With a logger, approveCall decides whether the method runs, which lets the lifecycle
      // library avoid calling the same method twice for one event. Without a logger the call
      // always runs.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        disposables.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        disposables.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        disposables.onDestroy();
      }
      return;
    }
  }
}
