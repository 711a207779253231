/*
 * Holds the serializers and state that a provider uses when writing values. Shared, fixed defaults
 * cover null Map keys and null values, and per-instance fields start from those defaults but can
 * be replaced. The config, view and factory fields are final and set to null here. Each instance
 * gets its own serializer cache, and the constructor only marks the null-value serializer as the
 * standard one.
 */
package unnamed;

public abstract class AbstractSerializerProvider extends ProviderBase
{
    /**
     * Serializer that rejects null Map keys.
     */
    public final static TypeReferenceBase<Object> DEFAULT_NULL_KEY_SERIALIZER = new TaggedTypeToken("Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)");
    
    public final static TypeReferenceBase<Object> DEFAULT_NULL_VALUE_SERIALIZER = new ObjectSerializer();

    /**
     * Starts as SerializerConstants.DEFAULT_SERIALIZER and is not final, so each instance can swap
     * in its own.
     */
    public TypeReferenceBase<Object> _unknownTypeSerializer = SerializerConstants.DEFAULT_SERIALIZER;

    public TypeReferenceBase<Object> _nullValueSerializer = DEFAULT_NULL_VALUE_SERIALIZER;
    
    /**
     * Serializer used when a null key is to be serialized.
     */
    public TypeReferenceBase<Object> _nullKeySerializer = DEFAULT_NULL_KEY_SERIALIZER;  

    public final SerializationConfig _config = null;

    @SuppressWarnings("unused")
    public final Class<?> _serializationView = null;

    public final SerializerFactory _serializerFactory = null;

    /**
     * Cached serializers, used to avoid re-resolving common
     * types.
     */
    public final ObjectCache _serializerCache = new ObjectCache();

    public transient ImmutableMap _attributes = null;

    public final boolean _stdNullValueSerializer;

    public AbstractSerializerProvider() {
        // Set to true because the null-value serializer field starts as
        // DEFAULT_NULL_VALUE_SERIALIZER.
        _stdNullValueSerializer = true;
    }
}
