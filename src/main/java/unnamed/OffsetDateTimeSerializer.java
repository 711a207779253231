/*
 * Adapter for OffsetDateTime that gives BaseAdapter2 its epoch-millisecond, epoch-second and
 * nanosecond accessors plus the ISO offset date-time formatter. INSTANCE provides one shared
 * instance.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public class OffsetDateTimeSerializer extends BaseAdapter2<OffsetDateTime> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * instance
     */
    public static final OffsetDateTimeSerializer INSTANCE = new OffsetDateTimeSerializer();

    /**
     * Goes through Instant, so the offset is dropped: equal instants with different offsets give
     * the same millis.
     */
    public static long toEpochMillis(OffsetDateTime offsetDateTime) {
        return InstantConverter.toEpochMillis(offsetDateTime.toInstant());
    }

    public OffsetDateTimeSerializer() {
        super(OffsetDateTime.class,
                OffsetDateTimeSerializer::toEpochMillis,
                OffsetDateTimeUtils::toEpochSeconds,
                OffsetDateTimeHelper::getNano,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
