/*
 * Supplies SecureRandom instances and random identifier strings.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import java.security.SecureRandom;
import java.util.UUID;

public final class SecureRandomFactory {
    /**
     * Logs each call, then returns a new generator from RandomProvider.
     */
    public static SecureRandom getSecureRandom() {
        Logger.i("SecureRandomFactory", "getSecureRandom", true);
        return RandomProvider.newSecureRandom();
    }

    public static String generateRandomString() {
        String str;
        try {
            SecureRandom secureRandom = RandomProvider.newSecureRandom();
            // 18 random bytes are encoded by ByteEncoder. On any exception the code logs the
            // exception type and returns a random UUID string, so no exception escapes and the
            // result's format can change.
            byte[] bytes = new byte[18];
            secureRandom.nextBytes(bytes);
            str = ByteEncoder.encode(bytes);
        } catch (Exception e) {
            Logger.e("SecureRandomFactory", "Exception:" + e.getClass().getSimpleName(), true);
            str = UUID.randomUUID().toString();
        }
        return str;
    }
}
