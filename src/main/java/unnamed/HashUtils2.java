/*
 * Computes SHA-256 digests of a byte array or of a string's UTF-8 bytes and returns them as text
 * through StringUtils.toHexString. When the platform lacks the algorithm, the error is logged and
 * an empty string is returned instead.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 哈希算法工具类
 *
 */
public class HashUtils2 {
    public static final String TAG = StringUtils.class.getSimpleName();

    /**
     * getSha256Hex
     *
     * @param inputBytes inputBytes
     * @return String
     */
    public static String sha256Hex(byte[] inputBytes) {
        // A null array yields the same empty string as the missing-algorithm case.
        if (inputBytes == null) {
            // when inputBytes equals null, do not hash.
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return StringUtils.toHexString(digest.digest(inputBytes));
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "getSha256 occurs exception ");
            return "";
        }
    }

    /**
     * hash256
     *
     * @param originalString String content.
     * @return String hash.
     */
    public static String sha256Text(String originalString) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The string is not null-checked, so a null argument makes getBytes throw
            // NullPointerException.
            digest.update(originalString.getBytes(StandardCharsets.UTF_8));
            return StringUtils.toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "hash256 occurs exception!");
            return "";
        }
    }
}
