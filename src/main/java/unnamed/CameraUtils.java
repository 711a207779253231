/*
 * Opens the default camera through the android.hardware.Camera API, keeps it in a static field for
 * getCamera, and checks for flash support.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.lormenia.portalapp.log.HCLog;

public class CameraUtils {
    public static Camera mCamera;

    public static Camera openCamera() {
        // Cleared first, so a failed open makes getCamera return null rather than an earlier
        // instance.
        mCamera = null;
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            HCLog.e("CameraUtils", "openCamera occurs exception!");
        }

        return mCamera;
    }

    public static boolean hasFlashFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static Camera getCamera() {
        return mCamera;
    }
}
