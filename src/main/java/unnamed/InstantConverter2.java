/*
 * Converts an Instant to whole seconds since the epoch, dropping the nanosecond part.
 */
package unnamed;

import java.time.Instant;

public final class InstantConverter2 {
    public static long toEpochSecond(Instant instant) {
        return instant.getEpochSecond();
    }
}
