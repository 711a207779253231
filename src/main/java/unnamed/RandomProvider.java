package unnamed;

import java.security.SecureRandom;

/**
 * The app's source of randomness.
 */
public class RandomProvider {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    /**
     * One shared SecureRandom, for TLS contexts and other secrets.
     */
    public static SecureRandom getSecureRandom() {
        return SECURE_RANDOM;
    }

    /**
     * numBytes fresh random bytes from the shared SecureRandom, for keys and IVs.
     */
    public static byte[] randomBytes(int numBytes) {
        byte[] bytes = new byte[numBytes];
        SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }
}
