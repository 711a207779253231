/*
 * Maps the names of boxed and primitive numeric types to serializer descriptors. Each descriptor
 * records a bound class, a Jackson number type and a schema type name. registerSerializers fills a
 * map supplied by the caller, keyed by Class.getName(), so both "java.lang.Integer" and "int" find
 * an entry. Integer, Long and Double get a new instance per key, while Byte, Short and Float share
 * singletons. Each nested serializer only fixes the arguments passed to NumberSerializerBase,
 * which derives the integral flag from the number type.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

import java.util.Map;

/**
 * Module that contains serializers that serialize Number instances (or related
 * primitives).
 */
public class NumberSerializers
{
    
    /**
     * Map.put replaces any entry already stored under one of these keys.
     */
    public static void registerSerializers(Map<String, TypeReferenceBase<?>> mapper)
    {
        mapper.put(Integer.class.getName(), new IntegerSerializer(Integer.class));
        mapper.put(Integer.TYPE.getName(), new IntegerSerializer(Integer.TYPE));
        mapper.put(Long.class.getName(), new LongSerializer(Long.class));
        mapper.put(Long.TYPE.getName(), new LongSerializer(Long.TYPE));
        
        // Byte gets the general Number serializer, bound to Number.class with type INT and schema
        // "integer", not a Byte-specific one.
        mapper.put(Byte.class.getName(), NumberSerializer.INSTANCE);
        mapper.put(Byte.TYPE.getName(), NumberSerializer.INSTANCE);
        mapper.put(Short.class.getName(), ShortSerializer.INSTANCE);
        mapper.put(Short.TYPE.getName(), ShortSerializer.INSTANCE);
        
        mapper.put(Double.class.getName(), new DoubleSerializer(Double.class));
        mapper.put(Double.TYPE.getName(), new DoubleSerializer(Double.TYPE));
        mapper.put(Float.class.getName(), FloatSerializer.INSTANCE);
        mapper.put(Float.TYPE.getName(), FloatSerializer.INSTANCE);
    }

    /**
     * Base class for serializers that will output numeric JSON values.
     */
    public abstract static class NumberSerializerBase<T>
            extends ClassBoundBase<T>
            {
        /**
         * True only for INT, LONG and BIG_INTEGER; FLOAT, DOUBLE and the other number types give
         * false.
         */
        public final boolean integral;

        public final JsonParser.NumberType numberType;
        
        public final String schemaType;

        public NumberSerializerBase(Class<?> cls, JsonParser.NumberType numberType, String schemaType) {
            super(cls, false);
            this.numberType = numberType;
            this.schemaType = schemaType;
            integral = (numberType == JsonParser.NumberType.INT)
                    || (numberType == JsonParser.NumberType.LONG)
                    || (numberType == JsonParser.NumberType.BIG_INTEGER);
        }
    }

    @JacksonStdImpl
    public static class IntegerSerializer
        extends NumberSerializerBase<Object>
    {
        public IntegerSerializer(Class<?> cls) {
            super(cls, JsonParser.NumberType.INT, "integer");
        }
    }

    @JacksonStdImpl
    public static class LongSerializer
            extends NumberSerializerBase<Object>
    {
        public LongSerializer(Class<?> cls) {
            // Long is integral, yet its schema type is "number" rather than "integer" as for
            // Integer.
            super(cls, JsonParser.NumberType.LONG, "number");
        }
    }

    @JacksonStdImpl
    public static class ShortSerializer
            extends NumberSerializerBase<Object>
    {
        public final static ShortSerializer INSTANCE = new ShortSerializer();

        /**
         * Short reports number type INT, so it is integral, but its schema type is "number".
         */
        public ShortSerializer() { super(Short.class, JsonParser.NumberType.INT, "number"); }
    }

    @JacksonStdImpl
    public static class DoubleSerializer
            extends NumberSerializerBase<Object>
    {
        public DoubleSerializer(Class<?> cls) {
            super(cls, JsonParser.NumberType.DOUBLE, "number");
        }
    }

    @JacksonStdImpl
    public static class FloatSerializer
            extends NumberSerializerBase<Object>
    {
        public final static FloatSerializer INSTANCE = new FloatSerializer();

        /**
         * The shared instance stays bound to Float.class, including for the primitive float key.
         */
        public FloatSerializer() { super(Float.class, JsonParser.NumberType.FLOAT, "number"); }
    }

    @JacksonStdImpl
    public static class NumberSerializer
            extends NumberSerializerBase<Object>
    {
        public final static NumberSerializer INSTANCE = new NumberSerializer();

        /**
         * Type INT makes this serializer integral, so Byte values registered with it count as
         * integral.
         */
        public NumberSerializer() { super(Number.class, JsonParser.NumberType.INT, "integer"); }
    }

}
