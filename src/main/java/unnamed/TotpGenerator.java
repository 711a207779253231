/*
 * Produces six-digit time-based one-time codes from a Base32 secret. The clock is cut into
 * 30-second steps, and each step number is signed with HMAC-SHA1. Four bytes picked by dynamic
 * truncation are then reduced below one million and printed in groups of three. generateNow turns
 * decoding, crypto and argument errors into an empty string. generateAsync checks the decoded key
 * and maps each failure kind to a callback error.
 */
package unnamed;

import com.ralrerel.hcwidget.mfa.callback.HCTOTPGeneratorCallback;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TotpGenerator {
    public static volatile TotpGenerator instance = null;

    /**
     * Powers of ten indexed by digit count; only index 6 is read here, giving the modulus
     * 1,000,000.
     */
    public static final int[] POW10 = { 0, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000 };

    public static TotpGenerator getInstance() {
        // Double-checked locking: the volatile field makes the finished instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (TotpGenerator.class) {
                if (instance == null) {
                    instance = new TotpGenerator();
                }
            }
        }
        return instance;
    }

    public final String hotp(String secret, long timeStep) throws GeneralSecurityException, Base32.DecodingException {
        byte[] key = Base32.decode(secret);
        Mac mac = Mac.getInstance("HMACSHA1");
        mac.init(new SecretKeySpec(key, ""));
        // The step is written as eight big-endian bytes (ByteBuffer's default order), so step 3
        // becomes seven zero bytes followed by 3.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeStep).array());
        // dynamic truncation: the low nibble of the last byte selects the offset
        int offset = hash[(hash.length - 1)] & 0xF;
        int truncated = truncate(hash, offset);
        // Masking clears the sign bit so the remainder is never negative. For example, a truncated
        // value of -5 becomes 2147483643, whose remainder 483643 prints as 483 643.
        return formatCode((truncated & 0x7FFFFFFF) % POW10[6]);
    }

    public String generateNow(String base32Secret) {
        if (StringUtils.isEmpty(base32Secret)) {
            return "";
        }
        try {
            return this.generateAt(base32Secret, new Date());
        } catch (GeneralSecurityException | Base32.DecodingException | IllegalArgumentException e) {
            return "";
        }
    }

    public final String generateAt(String base32Secret, Date date) throws GeneralSecurityException, Base32.DecodingException {
        // Step length in seconds. Integer division floors, so every time from 90 s to just under
        // 120 s after the epoch maps to step 3.
        long timeStep = 30;
        if (date == null) {
            date = new Date();
        }
        long interval = date.getTime() / 1000 / timeStep;
        return this.hotp(base32Secret, interval);
    }

    public void generateAsync(String base32Secret, HCTOTPGeneratorCallback verificationCallback) {
        try {
            long interval = 30;
            long timeStep = System.currentTimeMillis() / 1000 / interval;
            byte[] key = Base32.decode(base32Secret);
            if (key == null) {
                verificationCallback.onError(HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType.SECRET_ILLEGAL_CHAR);
                return;
            }
            // Keys under 10 bytes (80 bits) are rejected here; the hotp path makes no such check.
            if (key.length < 10) {
                verificationCallback.onError(HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType.SECRET_TOO_SHORT);
                return;
            }
            Mac mac = Mac.getInstance("HMACSHA1");
            mac.init(new SecretKeySpec(key, ""));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(timeStep).array());
            int offset = hash[(hash.length - 1)] & 0xF;
            int truncated = truncate(hash, offset);
            String totpCode = formatCode((truncated & 0x7FFFFFFF) % POW10[6]);
            verificationCallback.success(totpCode);
        } catch (GeneralSecurityException e) {
            verificationCallback.onError(HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType.CIPHER_ERROR);
        } catch (Base32.DecodingException e) {
            verificationCallback.onError(HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType.SECRET_ILLEGAL_CHAR);
        }
    }

    public final int truncate(byte[] hash, int offset) {
        // A SHA-1 hash is 20 bytes and the offset is at most 15, so at least five bytes remain for
        // readInt, which reads four big-endian bytes. The IOException branch is reached only when
        // fewer than four bytes remain.
        DataInput dataInput = new DataInputStream(new ByteArrayInputStream(hash, offset, hash.length - offset));
        try {
            return dataInput.readInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // pads the code to six digits and groups them in threes separated by a space
    public final String formatCode(int code) {
        int codeDigit = 6;
        StringBuilder result = new StringBuilder(Integer.toString(code));
        int length = result.length();
        // Left-pads with zeros: 42 becomes 000042, which the loop below prints as 000 042.
        while (length < codeDigit) {
            result.insert(0, "0");
            length++;
        }
        char[] codes = result.toString().toCharArray();
        StringBuilder spaceSeparator = new StringBuilder();
        for (int i = 0; i < codes.length; i++) {
            if (i % 3 == 0 && i > 0 && i != codes.length - 1) {
                spaceSeparator.append(" ");
            }
            spaceSeparator.append(codes[i]);
        }
        return spaceSeparator.toString();
    }
}
