/*
 * Maps classes to serializers, keyed by ClassKey.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public class TypeHandlerMap implements Converter, Serializable {
    private static final long serialVersionUID = 1;
    public HashMap<ClassKey, SealedBase> _classMappings = null;

    /**
     * The map is created on the first put, and a later put for the same class replaces the earlier
     * serializer. Returns this so calls can be chained.
     */
    public TypeHandlerMap putSerializer(Class<?> cls, SealedBase jsonSerializer) {
        if (this._classMappings == null) {
            this._classMappings = new HashMap<>();
        }
        this._classMappings.put(new ClassKey(cls), jsonSerializer);
        return this;
    }
}
