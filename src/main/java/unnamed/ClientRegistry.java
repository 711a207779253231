/*
 * Keeps one registry object per package name in a static map. The first request for a name creates
 * a PackageRegistryImpl and stores it, and later requests return that same object. Lookup and
 * creation share one static lock, so concurrent callers for one name get a single instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class ClientRegistry implements Hint {

    public static final Object LOCK = new Object();
    public static final Map<String, ClientRegistry> INSTANCES = new HashMap<>();

    public static ClientRegistry getInstance(Context context) {
        // Falls back to the passed context when the application context is null; the package name
        // then comes from whichever context is used.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return getOrCreate(context, context.getPackageName());
    }

    public static ClientRegistry getOrCreate(Context context, String packageName) {
        ClientRegistry clientRegistry;
        synchronized (LOCK) {
            Map<String, ClientRegistry> map = INSTANCES;
            clientRegistry = map.get(packageName);
            // Only the first caller for a name constructs the instance; contexts passed by later
            // callers for that name are ignored.
            if (clientRegistry == null) {
                clientRegistry = new PackageRegistryImpl(context, packageName);
                map.put(packageName, clientRegistry);
            }
        }
        return clientRegistry;
    }
}
