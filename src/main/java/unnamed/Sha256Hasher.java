/*
 * Computes SHA-256 digests as hex strings through StringUtils.toHexString, from a stream, a file
 * path, a byte array or a string. The file variant opens a stream, hands it to computeSha256 and
 * closes it. Failures are logged; the stream and file variants then return null, while the byte
 * and string variants return "".
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Hasher {
    /**
     * Log lines are tagged with StringUtils's simple name.
     */
    public static final String logTag = StringUtils.class.getSimpleName();

    public static String computeSha256(InputStream inputStream) {
        // The stream is read but not closed here; the caller owns it.
        if (inputStream == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[1024];
            int len = 0;
            // Reads 1024-byte chunks until read returns 0 or -1.
            while ((len = inputStream.read(buf)) > 0) {
                digest.update(buf, 0, len);
            }
            byte[] result = digest.digest();
            return StringUtils.toHexString(result);
        } catch (NoSuchAlgorithmException e) {
            HCLog.w(logTag, "Get file SHA-256 failed, no such algorithm");
        } catch (OutOfMemoryError e) {
            HCLog.w(logTag, "Get file SHA-256 failed, out of mem");
        } catch (IOException e) {
            HCLog.w(logTag, "Get file SHA-256 failed, io error");
        }

        return null;
    }

    public static String computeFileSha256(String path) {
        FileInputStream inputStream = null;
        String sha256;
        try {
            // A missing file is logged and gives null; finally closes the stream whether or not
            // hashing succeeded, and receives null if the constructor threw.
            inputStream = new FileInputStream(new File(path));
            sha256 = computeSha256(inputStream);
        } catch (FileNotFoundException e) {
            HCLog.w(logTag, "Get file SHA-256 failed, file not found");
            sha256 = null;
        } finally {
            CloseUtils.closeQuietly(inputStream);
        }

        return sha256;
    }

    public static String computeSha256Bytes(byte[] input) {
        // Null input gives "", unlike computeSha256, which returns null.
        if (input == null) {
            return "";
        } else {
            String sha256 = "";

            try {
                MessageDigest messagedigest = MessageDigest.getInstance("SHA-256");
                byte[] resultByte = messagedigest.digest(input);
                sha256 = StringUtils.toHexString(resultByte);
            } catch (NoSuchAlgorithmException e) {
                HCLog.e(logTag, "getSha256 occurs exception ");
            }

            return sha256;
        }

    }

    public static String computeStringSha256(String data) {
        String sha256 = "";

        try {
            MessageDigest messagedigest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that charset.
            messagedigest.update(data.getBytes());
            byte[] resultByte = messagedigest.digest();
            sha256 = StringUtils.toHexString(resultByte);
        } catch (NoSuchAlgorithmException e) {
            HCLog.e(logTag, "hash256 occurs exception!");
        }
        return sha256;
    }

}
