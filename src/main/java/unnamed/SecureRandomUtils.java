/*
 * Hands out random bytes from one SecureRandom per thread, created lazily by the ThreadLocal on a
 * thread's first randomBytes call.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomUtils {
    public static final ThreadLocal<SecureRandom> SECURE_RANDOM_HOLDER = new ThreadLocal<SecureRandom>() {
        @Override
        public SecureRandom initialValue() {
            return getSecureRandom();
        }
    };

    /**
     * Returns a fresh generator on every call, not the thread's shared one.
     */
    public static SecureRandom getSecureRandom() {
        return newSecureRandom();
    }

    public static SecureRandom newSecureRandom() {
        SecureRandom secureRandom = new SecureRandom();
        // Draw one value right away so the generator is seeded on creation.
        secureRandom.nextLong();
        return secureRandom;
    }

    public static byte[] randomBytes(int numBytes) {
        // A count of zero gives an empty array; a negative count throws
        // NegativeArraySizeException.
        byte[] randomBytes = new byte[numBytes];
        SECURE_RANDOM_HOLDER.get().nextBytes(randomBytes);
        return randomBytes;
    }
}
