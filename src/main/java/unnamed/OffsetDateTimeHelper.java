/*
 * Returns the nano-of-second field, from 0 to 999,999,999, of an OffsetDateTime.
 */
package unnamed;

import java.time.OffsetDateTime;

public final class OffsetDateTimeHelper {
    public static int getNano(OffsetDateTime odt) {
        return odt.getNano();
    }
}
