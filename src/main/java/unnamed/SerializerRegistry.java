/*
 * Static lookup tables for standard JDK types, keyed by class name and filled once when the class
 * loads, plus a per-instance SerializerFactoryConfig. DESERIALIZERS maps a type name to a ready
 * serializer instance, and SERIALIZER_TYPES maps a name to a serializer class.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class SerializerRegistry extends SerializerFactory implements Serializable {
    public static final HashMap<String, JsonSerializer<?>> DESERIALIZERS;
    public static final HashMap<String, Class<? extends JsonSerializer<?>>> SERIALIZER_TYPES;
    public final SerializerFactoryConfig mapper;

    static {
        SERIALIZER_TYPES = new HashMap<>();
        DESERIALIZERS = new HashMap<>();
        // Keys come from Class.getName, so primitive types appear under names such as "char" and
        // "boolean", alongside the full names of their wrapper classes.
        DESERIALIZERS.put(String.class.getName(), new StringSerializer());
        ToStringSerializer toStringSerializer = ToStringSerializer.c;
        DESERIALIZERS.put(StringBuffer.class.getName(), toStringSerializer);
        DESERIALIZERS.put(StringBuilder.class.getName(), toStringSerializer);
        DESERIALIZERS.put(Character.class.getName(), toStringSerializer);
        DESERIALIZERS.put(Character.TYPE.getName(), toStringSerializer);
        NumberSerializers.addAll(DESERIALIZERS);
        // The primitive boolean gets BooleanSerializer(true) and the Boolean wrapper gets
        // BooleanSerializer(false), so the two names map to differently built serializers.
        DESERIALIZERS.put(Boolean.TYPE.getName(), new BooleanSerializer(true));
        DESERIALIZERS.put(Boolean.class.getName(), new BooleanSerializer(false));
        DESERIALIZERS.put(BigInteger.class.getName(), new NumberSerializer(BigInteger.class));
        DESERIALIZERS.put(BigDecimal.class.getName(), new NumberSerializer(BigDecimal.class));
        DESERIALIZERS.put(Calendar.class.getName(), CalendarSerializer.f);
        DESERIALIZERS.put(Date.class.getName(), DateSerializer.f);
        // Entries whose value is already a JsonSerializer go to the instance table, and the rest,
        // cast to serializer classes, go to the class table. A key put into DESERIALIZERS earlier
        // is overwritten.
        for (Map.Entry entry : StdJdkSerializers.a()) {
            Object value = entry.getValue();
            if (value instanceof JsonSerializer) {
                DESERIALIZERS.put(((Class) entry.getKey()).getName(), (JsonSerializer<?>) value);
            } else {
                SERIALIZER_TYPES.put(((Class) entry.getKey()).getName(), (Class) value);
            }
        }
        SERIALIZER_TYPES.put(TokenBuffer.class.getName(), TokenBufferSerializer.class);
    }

    public SerializerRegistry(SerializerFactoryConfig mapper) {
        // A null config is replaced with a new default SerializerFactoryConfig, so mapper is never
        // null.
        this.mapper = mapper == null ? new SerializerFactoryConfig() : mapper;
    }
}
