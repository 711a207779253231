/*
 * Looks up a registry object by reflection. REGISTRY_CLASS is fixed once, at class load.
 * emptyRegistry calls that class's static no-argument getEmptyRegistry and falls back to t.e when
 * the class is null, the method is missing or the call fails.
 */
package unnamed;

import com.google.protobuf.s;
import com.google.protobuf.t;

public final class ProtoRegistryLoader {

    public static final Class<?> REGISTRY_CLASS = loadRegistryClass();

    public static t emptyRegistry() {
        t registry = invokeFactory("getEmptyRegistry");
        return registry != null ? registry : t.e;
    }

    /**
     * Any reflection failure, including a failed cast of the result to t, yields null rather than
     * an exception.
     */
    public static final t invokeFactory(String str) {
        Class<?> cls = REGISTRY_CLASS;
        if (cls == null) {
            return null;
        }
        try {
            return (t) cls.getDeclaredMethod(str, new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    public static Class<?> loadRegistryClass() {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Touches the registry class so that it is initialised before it is returned
            s registry = s.j;
            return s.class;
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
