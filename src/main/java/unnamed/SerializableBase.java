/*
 * Abstract DeserializerBase subclass whose constructor passes the factory and the cache straight
 * up. The nested final SerializableBaseImpl is its concrete form and is always built with a null
 * cache.
 */
package unnamed;

public abstract class SerializableBase extends DeserializerBase {
    private static final long serialVersionUID = 1;

    public SerializableBase(SerializerFactory serializerFactory, SerializedCache serializedCache) {
        super(serializerFactory, serializedCache);
    }

    public static final class SerializableBaseImpl extends SerializableBase {
        private static final long serialVersionUID = 1;

        public SerializableBaseImpl(SerializerFactory serializerFactory) {
            super(serializerFactory, null);
        }
    }
}
