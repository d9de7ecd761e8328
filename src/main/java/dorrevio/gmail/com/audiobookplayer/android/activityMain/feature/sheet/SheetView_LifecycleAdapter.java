/*
 * Dispatches lifecycle events to SheetView. Create, pause, stop and destroy map to the same-named
 * methods, and ON_RESUME calls setListeners. A non-null MethodCallsLogger can veto each call
 * through approveCall, keyed by method name; with no logger, every matched call runs. ON_START and
 * onAny dispatches do nothing.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SheetView_LifecycleAdapter implements GeneratedAdapter {
  final SheetView view;

  SheetView_LifecycleAdapter(SheetView view) {
    this.view = view;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        view.onPause();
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
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        view.onCreate();
      }
      return;
    }
    // ON_RESUME may fire several times after a single ON_CREATE, and setListeners runs on each of
    // them, not once per view.
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("setListeners", 1)) {
        view.setListeners();
      }
      return;
    }
  }
}
