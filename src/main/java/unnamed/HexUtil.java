/*
 * Converts between byte arrays and lowercase hexadecimal strings, with two characters per byte.
 * Decoding errors are logged and yield an empty array instead of an exception.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * hex字符工具
 */
public final class HexUtil {
    /**
     * 将byte数组转换为16进制的string
     *
     * @param bytes byte数组
     * @return 16进制结果
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }

        // 转换为16进制的字符串
        StringBuilder hexBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte into 0-255, so -1 becomes "ff" rather than a
            // sign-extended value; single digits get a leading zero, so 10 becomes "0a".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hexBuilder.append('0');
            }
            hexBuilder.append(hex);
        }
        return hexBuilder.toString();
    }

    private static byte[] hex2ByteArray(String hex) {
        String hexStr;
        try {
            hexStr = hex.toUpperCase(Locale.ENGLISH);
        } catch (Throwable throwable) {
            SecurityLog.logError("HexUtil", "hex string toUpperCase exception : "
                    + throwable.getMessage());
            return new byte[0];
        }
        // An odd length drops the last character, e.g. "abc" decodes only "ab".
        byte[] result = new byte[hexStr.length() / 2];
        try {
            byte[] bytes = hexStr.getBytes("UTF-8");
            for (int i = 0; i < result.length; i++) {
                // 每2个字符表示一个字节，高位字符左移4位
                byte high = (byte) (Byte.decode("0x" + new String(new byte[] {bytes[i * 2]},
                        "UTF-8")) << 4);
                // XOR acts as OR here because the shifted high part has zero low bits, e.g. "A"
                // and "3" give 0xA0 ^ 0x03 = 0xA3.
                result[i] = (byte) (high ^ Byte.decode("0x" + new String(new byte[] {bytes[i * 2
                        + 1]}, "UTF-8")));
            }
            return result;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            SecurityLog.logError("HexUtil", "hex string 2 byte array exception : "
                    + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * 将16进制的string转换为byte数组
     *
     * @param hexString 16进制的string
     * @return hexString对应的byte数组
     */
    public static byte[] fromHexString(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        // 2个字符表示一个字节
        return hex2ByteArray(hexString);
    }
}
