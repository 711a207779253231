/*
 * Sets the display cutout mode on given window layout parameters, unchecked.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowLayoutUtils {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
