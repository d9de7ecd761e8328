/*
 * Relays lifecycle events of the owner to a ControlsView. ON_RESUME registers its listeners, and
 * ON_PAUSE calls onPause and then unregisterListeners, so listeners are attached only between
 * resume and pause. ON_STOP and ON_DESTROY call the view's methods of the same name, and other
 * events, including ON_ANY, do nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.controls;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ControlsView_LifecycleAdapter implements GeneratedAdapter {
  final ControlsView view;

  ControlsView_LifecycleAdapter(ControlsView view) {
    this.view = view;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        view.onPause();
      }
      // This runs after onPause within the same event. With a logger, each call needs its own
      // approval, so either one can be skipped on its own.
      if (!hasLogger || logger.approveCall("unregisterListeners", 1)) {
        view.unregisterListeners();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        view.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        view.onDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("registerListeners", 1)) {
        view.registerListeners();
      }
    }
  }
}
