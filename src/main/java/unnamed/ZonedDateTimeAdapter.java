/*
 * Single shared instance of a ZonedDateTime type reference that adds no members.
 */
package unnamed;

import java.time.ZonedDateTime;

public class ZonedDateTimeAdapter extends TypeReferenceBase<ZonedDateTime> {
    public static final ZonedDateTimeAdapter INSTANCE = new ZonedDateTimeAdapter();
}
