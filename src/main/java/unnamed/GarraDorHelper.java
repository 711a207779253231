/*
 * Exposes static register and unregister calls that each take a GarraDorCallback.
 */
package unnamed;

public final class GarraDorHelper {

    public static void register(GarraDorCallback callback) {
    }

    public static void unregister(GarraDorCallback callback) {
    }
}
