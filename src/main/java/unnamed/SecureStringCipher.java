/*
 * Decrypts hex-encoded AES text with a key derived once in the constructor from four hex-decoded
 * strings and the value 5000, all passed to AesUtil.generateKey.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

/**
 * 字符串解密器
 */

public class SecureStringCipher implements StringCipher {

    public SecretKey secretKey;

    public SecureStringCipher(String salt, String iv, String p, String cipherText) throws InvalidKeySpecException, NoSuchAlgorithmException, IllegalArgumentException {
        if (salt == null || iv == null || p == null || cipherText == null) {
            // Any null argument leaves secretKey null, and decrypt then returns its input text
            // unchanged.
            return;
        }

        secretKey = AesUtil.generateKey(
                HexUtils.decodeHexString(salt),
                HexUtils.decodeHexString(iv),
                HexUtils.decodeHexString(p),
                HexUtils.decodeHexString(cipherText),
                5000);
    }

    @Override
    public String decrypt(String text, String defaultV) {
        if (secretKey == null) {
            return text;
        }
        try {
            // Decrypted bytes are read as UTF-8; hex decoding or cipher failures are caught and
            // yield defaultV instead.
            return new String(AesUtil.decrypt(secretKey, HexUtils.decodeHexString(text)), "UTF-8");
        } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException ignored) {
        }
        return defaultV;
    }
}
