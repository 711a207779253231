/*
 * Date-time serializer for java.time.OffsetTime; INSTANCE is a shared ready-made instance.
 */
package unnamed;

import java.time.OffsetTime;

public class OffsetTimeType extends DateTimeSerializerBase<OffsetTime> {
    private static final long serialVersionUID = 1;
    public static final OffsetTimeType INSTANCE = new OffsetTimeType();

    public OffsetTimeType() {
        super(OffsetTime.class);
    }
}
