/*
 * Returns the nanosecond-of-second field of a ZonedDateTime, from 0 to 999,999,999.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class ZonedDateTimeUtils {
    public static int getNanoOfSecond(ZonedDateTime zonedDateTime) {
        return zonedDateTime.getNano();
    }
}
