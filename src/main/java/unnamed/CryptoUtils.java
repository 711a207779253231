/*
 * Encrypts bytes with a freshly generated vector for every call. encrypt decodes the random vector
 * string into bytes and passes them to AesCbcCipher together with a 16-byte key spec from
 * createKeySpec. It then returns the vector string and the encoded ciphertext joined by a colon.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * CryptoUtils
 *
 */
public class CryptoUtils {

    /**
     * 生成随机密钥 然后转成字符串
     *
     * @return 生成的字符串
     */

    @SuppressLint("TrulyRandom")
    public static String generateRandomKey() {
        RandomProvider.configure(true);
        // An 8-character random string is taken, and its default-charset bytes, with the string
        // length as count, go to EncodingUtils; encrypt decodes this result back into vector
        // bytes.
        String key = RandomProvider.nextString(8);
        return EncodingUtils.encodeBytes(key.getBytes(Charset.defaultCharset()), key.length());
    }

    /**
     * crypt
     *
     * @param raw 原始数据
     * @param passwordKey 密钥
     * @return 加密后的字符串
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidAlgorithmParameterException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    public static String encrypt(byte[] raw, byte[] passwordKey) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        String vector = CryptoUtils.generateRandomKey();
        byte[] vectorKey = EncodingUtils.decode(vector);
        String result = AesCbcCipher.encrypt(raw, vectorKey,
                CryptoUtils.createKeySpec(passwordKey, 0));
        result = EncodingUtils.encode(result);
        // The vector part before the colon is the only record of the bytes given to AesCbcCipher
        // as vectorKey, so callers must keep the whole string.
        return vector + ":" + result;
    }

    /**
     * createKeySpec
     *
     * @param passwordKey 密钥
     * @param keyLength 密钥长度
     * @return SecretKeySpec
     */
    public static SecretKeySpec createKeySpec(byte[] passwordKey, int keyLength) {
        // A keyLength of 0 or one beyond the array means the whole key is used; the result is then
        // capped at 16, so a 5-byte key fills bytes 0 to 4 and a 20-byte key contributes only its
        // first 16.
        int length = (keyLength > 0 && keyLength <= passwordKey.length) ? keyLength
                : passwordKey.length;
        int pwdLen = 16;
        length = (length <= pwdLen) ? length : pwdLen;
        // The key data is always 16 bytes, and positions past the copied length stay zero.
        byte[] keyData = new byte[pwdLen];
        for (int i = 0; i < pwdLen; i++) {
            keyData[i] = (byte) 0;
        }
        for (int i = 0; i < length; i++) {
            keyData[i] = passwordKey[i];
        }
        return new SecretKeySpec(keyData, 0, pwdLen, "AES/CBC/PKCS5Padding");
    }
}
