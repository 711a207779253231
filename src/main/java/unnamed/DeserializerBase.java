package unnamed;

import com.fasterxml.jackson.core.StreamReadCapability;

import java.io.Serializable;

/**
 * Base class holding the deserializer factory, cache and feature state
 * used during deserialization.
 */
public abstract class DeserializerBase
    extends ht
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    /*
    /**********************************************************
    /* Information about Java type being deserialized
    /**********************************************************
     */

    /**
     * Type of values
     */
    public final Class<?> rawType;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    /**
     * Constructor taking the factory and an optional cache;
     * a new cache is created when none is given.
     */
    public DeserializerBase(DeserializerFactory factor,
        SerializedCache cacheProvider)
    {
        // The factory is required, so later code never needs a null check on it.
        if (factor == null) {
            throw new NullPointerException("Cannot pass null DeserializerFactory");
        }
        factory = factor;
        // A missing cache is replaced with a new one, so cache is never null.
        cache = (cacheProvider == null) ? new SerializedCache() : cacheProvider;
        // A base instance starts with no features, no read capabilities, no injector and no raw
        // type.
        features = 0;
        readCapabilities = null;
        injector = null;
        rawType = null;
        // Transient, so the context is also null after Java deserialization.
        context = null;
    }

    /*
    /**********************************************************
    /* Configuration and state
    /**********************************************************
     */

    public final DeserializerFactory factory;

    public final SerializedCache cache;

    public final int features;

    public final FeatureSet<StreamReadCapability> readCapabilities;

    public final DeserializationSettings injector;

    /**
     * Not preserved across serialization.
     */
    public transient vp context;
}
