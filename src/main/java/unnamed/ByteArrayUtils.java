/*
 * Joins byte arrays under a size limit and compares arrays without stopping at the first differing
 * byte.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * 加密/解密过程中可能会用到的数组拼接和判断是否相等的方法。
 */
public final class ByteArrayUtils {

    /**
     * 多个数组的连接操作；要求连接后的数组大小不能超过 {@code Integer.MAX_VALUE}。
     *
     */
    public static byte[] concat(final byte[]... chunks) throws GeneralSecurityException {
        /*
         * Determine the size of the concatenation and check that it does not exceed {@code
         * Integer.MAX_VALUE}.
         */
        int size = 0;
        for (byte[] chunk : chunks) {
            // The check is written as a subtraction so it cannot overflow itself; with size at
            // Integer.MAX_VALUE - 2, a 3-byte chunk throws.
            if (size > Integer.MAX_VALUE - chunk.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            size += chunk.length;
        }
        byte[] result = new byte[size];
        int k = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, k, chunk.length);
            k += chunk.length;
        }
        return result;
    }

    public static final boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a == null || b == null) {
            return false;
        }

        // Null inputs or differing lengths return at once, so only equal-length inputs take the
        // full loop.
        if (a.length != b.length) {
            return false;
        }

        int result = 0;
        for (int i = 0; i < a.length; i++) {
            // XOR is non-zero for any differing byte and OR keeps it, so every byte is visited
            // whatever the content.
            result |= (a[i] ^ b[i]);
        }
        return result == 0;
    }
}
