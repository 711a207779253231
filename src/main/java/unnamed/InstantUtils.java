package unnamed;

import java.time.Instant;

/**
 * InstantUtils
 *
 */
public final class InstantUtils {
    /**
     * 获取纳秒部分
     *
     * @param from from
     * @return value
     */
    public static int nanosOf(Instant from) {
        // Nanosecond-of-second part only, 0 to 999,999,999; null input throws.
        return from.getNano();
    }
}
