package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads AES-GCM values stored as hex of a 12-byte IV followed by hex of the ciphertext with its
 * 128-bit tag. A value it cannot decrypt is returned unchanged, so callers can try another format.
 */
public final class AesAdapter {

    private AesAdapter() {
    }

    public static String decrypt(String source, byte[] key) {
        try {
            byte[] all = HexUtil.fromHexString(source);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, all, 0, 12));
            return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            HCLog.w("AesAdapter", "decrypt failed");
            return source;
        }
    }
}
