/*
 * Exposes the push SDK version and a doubling backoff table of 2000, 4000 and 8000.
 */
package unnamed;

import com.xiaomi.push.ab;

public class PushConstants {

    public static int getSdkVersion() {
        return ab.a();
    }

    public static final int[] BACKOFF_DELAYS = new int[]{2 * 1000, 4 * 1000, 8 * 1000};
}
