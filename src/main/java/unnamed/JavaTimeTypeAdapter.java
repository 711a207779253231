/*
 * String-based type adapter for three java.time types, each shared as a static constant tagged
 * with typeId 1, 2 or 3 for Period, ZoneId and ZoneOffset.
 */
package unnamed;

import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * JavaTimeTypeAdapter
 *
 */
public class JavaTimeTypeAdapter extends FromStringTypeAdapter<Object> {
    private static final long serialVersionUID = 1L;

    public static final TypeAdapter3<Period> PERIOD = create(Period.class, 1);
    public static final TypeAdapter3<ZoneId> ZONE_ID = create(ZoneId.class, 2);
    public static final TypeAdapter3<ZoneOffset> ZONE_OFFSET = create(ZoneOffset.class, 3);

    public final int typeId;

    public JavaTimeTypeAdapter(Class<?> target, int typeId) {
        super((Class<Object>) target);
        this.typeId = typeId;
    }

    /**
     * Unchecked casts let one raw adapter class serve every target type, and the typeId passed in
     * is stored unchanged.
     */
    public static <T> TypeAdapter3<T> create(Class<T> type, int typeId) {
        return (TypeAdapter3<T>) new JavaTimeTypeAdapter(type, typeId);
    }
}
