/*
 * Routes androidx lifecycle events to SheetPresenter. Pause, stop and destroy go to the matching
 * presenter methods, and ON_CREATE triggers onBookChanged. A call runs only when no
 * MethodCallsLogger is given or the logger approves it by method name, which lets the library skip
 * a method it has already invoked for that event.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.sheet;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SheetPresenter_LifecycleAdapter implements GeneratedAdapter {
  final SheetPresenter presenter;

  SheetPresenter_LifecycleAdapter(SheetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Dispatches flagged onAny are ignored because no presenter method is bound to every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        presenter.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        presenter.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        presenter.onDestroy();
      }
      return;
    }
    // ON_CREATE is the last event handled, so ON_START and ON_RESUME match no branch and invoke
    // nothing.
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onBookChanged", 1)) {
        presenter.onBookChanged();
      }
      return;
    }
  }
}
