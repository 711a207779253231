/*
 * Keeps one shared Camera in a static field. openCamera replaces it with the result of
 * Camera.open, or with null when opening throws, and getCamera returns whatever the last open left
 * there.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.hardware.Camera;

public class CameraUtils2 {
    public static Camera camera;

    /**
     * The result is bounded to the range min to max, for example clamp(15, 0, 10) gives 10; if min
     * is greater than max, max is returned.
     */
    public static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static Camera getCamera() {
        return camera;
    }

    public static boolean hasFlashFeature(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    public static Camera openCamera() {
        // Cleared first so that a failed open leaves null behind, not the previous camera.
        camera = null;
        try {
            camera = Camera.open();
        } catch (Exception unused) {
            Logger.error("CameraUtils", "openCamera occurs exception!");
        }
        return camera;
    }
}
