/*
 * Keeps adapters keyed by class in a map that is created on the first registration, and records
 * whether one was registered for Enum.class.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public class TypeAdapterRegistry extends Filter.Base implements Serializable {
    private static final long serialVersionUID = 1L;

    public HashMap<ClassKey, TypeAdapter3<?>> typeAdapters;
    public boolean hasEnumAdapter = false;

    public TypeAdapterRegistry() {
        this.typeAdapters = null;
    }

    public <T> void registerAdapter(Class<T> clazz, TypeAdapter3<? extends T> typeAdapter) {
        ClassKey classKey = new ClassKey(clazz);
        if (this.typeAdapters == null) {
            this.typeAdapters = new HashMap<>();
        }

        this.typeAdapters.put(classKey, typeAdapter);
        // Only Enum.class itself sets the flag; registering a concrete enum class does not.
        if (clazz == Enum.class) {
            this.hasEnumAdapter = true;
        }

    }
}
