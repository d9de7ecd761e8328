/*
 * Forwards lifecycle events from an owner to a Permissions object. The only effect is a call to
 * leave() on ON_RESUME; every other event is ignored.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentPermission;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Permissions_LifecycleAdapter implements GeneratedAdapter {

    final Permissions permissions;

    Permissions_LifecycleAdapter(Permissions permissions) {
        this.permissions = permissions;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, 
	 boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass does nothing because this adapter reacts to ON_RESUME only, not to
        // every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is present, leave runs only if approveCall accepts it under call type
            // 1. With no logger, the call always goes through.
            if (!hasLogger || logger.approveCall("leave", 1)) {
                permissions.leave();
            }
        }
    }
}
