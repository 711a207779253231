/*
 * Abstract base for a deserializer tied to one handled type. It carries Jackson
 * DeserializationFeature masks ORed together, so a single AND against a feature bitset tests
 * several features at once.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;

import java.io.Serializable;

public abstract class BaseDeserializer<T> extends TypeAdapter3<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Combines the masks for unwrapping single-value arrays and for reading an empty array as a
     * null object.
     */
    @Deprecated
    public static final int arrayFeatures = DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS.getMask()
            | DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT.getMask();

    // Combined mask of the features that change how integral numbers are read.
    public static final int intFeatures = DeserializationFeature.USE_BIG_INTEGER_FOR_INTS.getMask()
            | DeserializationFeature.USE_LONG_FOR_INTS.getMask();

    /**
     * Set to null by the only constructor and, being final, never assigned otherwise.
     */
    public final JavaType valueInstantiator;

    public final Class<?> handledType;

    /**
     * Stores handledType as given, with no null check.
     */
    public BaseDeserializer(Class<?> handledType) {
        super();
        this.handledType = handledType;
        valueInstantiator = null;
    }
}
