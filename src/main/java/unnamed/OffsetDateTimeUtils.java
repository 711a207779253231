/*
 * Converts an OffsetDateTime to seconds since the Unix epoch, honouring its offset.
 */
package unnamed;

import java.time.OffsetDateTime;

public final class OffsetDateTimeUtils {

    public static long toEpochSeconds(OffsetDateTime dateTime) {
        return dateTime.toEpochSecond();
    }
}
