/*
 * Turns a lifetime in minutes into an epoch-millisecond expiry time.
 */
package unnamed;

public class ExpiryTimeUtils {

    private static final int EXPIRE = 1000 * 60;

    /**
     * 有效期时间转化为到期时间戳，非正数时按240分钟计算
     * @param expire 分钟
     * @return 到期时间戳（毫秒）
     */
    public static long computeExpiryTime(int expire) {
        int expireTime = expire;
        if (expireTime <= 0) {
            expireTime = 4 * 60;
        }
        // Example: 30 gives now plus 1,800,000 ms. The cast makes the multiplication long.
        return System.currentTimeMillis() + (long) expireTime * EXPIRE;
    }
}
