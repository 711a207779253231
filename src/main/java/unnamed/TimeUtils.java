/*
 * Converts a time to another zone while keeping the same instant.
 */
package unnamed;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class TimeUtils {
    public static ZonedDateTime convertZone(ZonedDateTime otherZdt, ZoneId zoneId) {
        return otherZdt.withZoneSameInstant(zoneId);
    }
}
