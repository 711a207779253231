/*
 * Wraps Android's Base64 codec to turn strings into bytes and bytes into strings, and reads a
 * whole file into memory so encodeFileBase64 can Base64-encode its contents in one call.
 */
package unnamed;

import android.util.Base64;

import com.lormenia.portalapp.log.HCLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Base64Utils {
    /**
     * 通过不换行的方式对字符串进行解码
     *
     * @param data 要解码的字符串
     * @return 解码的内容，失败时返回null
     */
    public static byte[] decodeNoWrap(String data) throws Exception {
        byte[] decodeByte = null;
        // Blank input returns null before any decoding, so callers get null both for blank input
        // and for undecodable input caught below.
        if (StringUtils.isBlank(data)) {
            return null;
        }
        try {
            decodeByte = Base64.decode(data.getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException; it is logged
            // and decodeByte stays null.
            HCLog.e("Base64Utils", "decode occurs exception!");
        }
        return decodeByte;
    }

    /**
     * Same contract as decodeNoWrap, null on blank input and null on failure, but decodes the
     * String directly with DEFAULT flags.
     */
    public static byte[] decode(String data) {
        byte[] decodeByte = null;
        if (StringUtils.isBlank(data)) {
            return null;
        }
        try {
            decodeByte = Base64.decode(data, Base64.DEFAULT);
        } catch (Exception e) {
            HCLog.e("Base64Utils", "decode occurs exception!");
        }
        return decodeByte;
    }

    /**
     * encode data by no wrap
     *
     * @param data array to encode
     * @return string
     */
    public static String encodeBytesNoWrap(byte[] data) {
        // Base64 output is pure ASCII, so building the String with the platform default charset
        // gives the same text as encodeBytesToUtf8.
        return new String(Base64.encode(data, Base64.NO_WRAP));
    }

    /**
     * A missing file gives an empty byte array, which encodes to an empty string rather than null.
     */
    public static String encodeFileBase64(final String path) {
        byte[] file = readFileBytes(path);
        return encodeBytesToUtf8(file);
    }

    public static String encodeBytesToUtf8(final byte[] bytes) {
        return new String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static byte[] readFileBytes(final String path) {
        // Starts as an empty array so a missing or unreadable file returns zero bytes, never null.
        byte[] fileByte = new byte[0];
        File file = new File(path);
        if (file.exists()) {
            FileInputStream fis = null;
            ByteArrayOutputStream bos = null;
            try {
                fis = new FileInputStream(file);
                bos = new ByteArrayOutputStream(2048);
                byte[] b = new byte[1024];
                int n;
                // Copies in 1024-byte chunks until read returns -1 at end of file.
                while ((n = fis.read(b)) != -1) {
                    bos.write(b, 0, n);
                    bos.flush();
                }
            } catch (IOException e) {
                HCLog.e("Base64Utils", "fileToByte occurs exception!");
            } finally {
                CloseUtils.closeInputStream(fis);
                CloseUtils.closeOutputStream(bos);
                if (bos != null) {
                    // Taken in finally, so after an IOException mid-read the caller still gets the
                    // bytes copied so far; closing a ByteArrayOutputStream does not discard its
                    // buffer.
                    fileByte = bos.toByteArray();
                }
            }
        }
        return fileByte;
    }
}
