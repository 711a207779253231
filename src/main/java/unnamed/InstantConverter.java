package unnamed;

import java.time.Instant;

/**
 * 瞬时转换器
 */
public final class InstantConverter {

    /**
     * 转换为毫秒时间戳
     * @param time 时间
     * @return 毫秒时间戳
     */
    public static long toEpochMillis(Instant time) {
        // Throws NullPointerException on null, and ArithmeticException when the instant is too far
        // out to fit in a long of milliseconds.
        return time.toEpochMilli();
    }
}
