/*
 * Keeps a process-wide set of liveness callbacks; a null is ignored, and registering a callback
 * already held leaves the set as it was.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The liveness callbacks that currently wait for detection results.
 */
public final class ListenerHelper {
    private static final Set<GarraDorCallback> LISTENERS = new CopyOnWriteArraySet<>();

    private ListenerHelper() {
    }

    public static void register(GarraDorCallback callback) {
        if (callback != null) {
            LISTENERS.add(callback);
        }
    }

    public static void unregister(GarraDorCallback callback) {
        LISTENERS.remove(callback);
    }
}
