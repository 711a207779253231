package com.ralrerel.hcauthenticator;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TotpGenerator;

/**
 * The TOTP rule (HMAC-SHA1, 30 s steps) against the SHA-1 test vectors of RFC 6238, appendix B.
 * The app shows six digits, the last six of the RFC's eight, grouped in threes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TotpRfc6238Test {
    /** Base32 of the RFC's ASCII key "12345678901234567890". */
    private static final String SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    @Test
    public void sha1VectorsOfRfc6238() throws Exception {
        long[] seconds = {59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L, 20000000000L};
        String[] rfcCodes = {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"};
        for (int i = 0; i < seconds.length; i++) {
            String six = rfcCodes[i].substring(2);
            String expected = six.substring(0, 3) + " " + six.substring(3);
            assertEquals("T = " + seconds[i], expected,
                    TotpGenerator.getInstance().generateAt(SECRET, new Date(seconds[i] * 1000L)));
        }
    }
}
