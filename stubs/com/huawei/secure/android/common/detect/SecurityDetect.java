// Stand-in for SecurityDetect of the vendor's secure-android detection kit (no served package).
// Only the member DeviceUtils calls: the emulator check, answered from the Build properties.
package com.huawei.secure.android.common.detect;

import android.os.Build;

public final class SecurityDetect {
    private SecurityDetect() {
    }

    /**
     * True when the device looks like an emulator.
     */
    public static boolean iej() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || product.contains("sdk_gphone") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }
}
