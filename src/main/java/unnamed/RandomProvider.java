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
}
