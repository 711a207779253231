/*
 * Encrypts a string to a single hex string and decrypts it back. The IV travels in the first 32
 * hex characters, so decryption needs only the key.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC (PKCS5 padding) for strings: a fresh random 16-byte IV per encryption, output as hex of
 * the IV followed by hex of the ciphertext. Failures give "".
 */
public final class AesCipher {

    private AesCipher() {
    }

    public static String encryptString(String plain, byte[] key) {
        try {
            // A new IV on each call makes two encryptions of the same text differ.
            byte[] iv = RandomProvider.randomBytes(16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // E.g. "hello" is 5 UTF-8 bytes and pads to one 16-byte block, giving 32 IV hex
            // characters plus 32 ciphertext characters, 64 in all.
            return HexUtil.toHexString(iv) + HexUtil.toHexString(out);
        } catch (Exception e) {
            HCLog.w("AesCipher", "encrypt failed");
            return "";
        }
    }

    public static String decryptString(String source, byte[] key) {
        try {
            byte[] all = HexUtil.fromHexString(source);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Input shorter than 16 bytes, a wrong key or bad padding throws here or in doFinal
            // and ends in the catch.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            HCLog.w("AesCipher", "decrypt failed");
            return "";
        }
    }
}
