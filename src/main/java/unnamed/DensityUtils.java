/*
 * Converts between dp, px and sp and reads display size, system-bar heights and window brightness
 * through a Context's resources or an Activity's window. A null Context or Activity makes each
 * method return 0, {0, 0}, BRIGHTNESS_OVERRIDE_NONE or nothing instead of throwing. The int dp
 * helpers scale by densityDpi/160 and truncate, while dpToPxFloat multiplies by the density factor
 * and rounds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtils {

    /**
     * Convert dp to pixels
     */
    public static int dp2px(Context context, int dp) {
        if (context == null) {
            return 0;
        }
        // densityDpi is an int such as 480, and dividing it by 160 as floats gives 3.0, so 10 dp
        // becomes 30 px; the cast truncates, e.g. 3 dp at 420 dpi is 7.875 and returns 7.
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (dp * (density / 160));
    }

    /**
     * Convert pixels to dp
     */
    public static int px2dp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        // Inverse of dp2px and also truncated: 100 px at 480 dpi is 33.33 and returns 33.
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (px * 160 / density);
    }

    /**
     * dpToPx and dip2px both delegate to dp2px, so they truncate the same way; pxToDp likewise
     * delegates to px2dp.
     */
    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * Converts a fractional dp value to whole pixels, rounded: 0.5 dp at density 3 gives 2 px.
     */
    public static int dpToPxFloat(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale, so the float result changes
     * with that setting and is not truncated.
     */
    public static float px2sp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The density factor equals densityDpi/160, e.g. 2.0 at 320 dpi; dpToPxFloat relies on the 0
     * returned for a null context to produce 0 px.
     */
    public static float getDensity(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Width of the app window in pixels.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the app window in pixels.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full display size in pixels, system bars included: {width, height}.
     */
    public static int[] getScreenSize(Context context) {
        if (context == null) {
            return new int[] {0, 0};
        }
        // When no WindowManager is available, the resource metrics are used instead, so the two
        // branches can report different sizes for the same screen.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new int[] {metrics.widthPixels, metrics.heightPixels};
        }
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        return new int[] {point.x, point.y};
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    /**
     * Looks up a framework dimen by name in the android package; getIdentifier returns 0 for an
     * unknown name, which yields 0 here rather than a Resources.NotFoundException.
     */
    private static int getSystemDimen(Context context, String name) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int resId = resources.getIdentifier(name, "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    /**
     * Brightness of the activity window (-1 when it follows the system setting).
     */
    public static float getScreenScale(Activity activity) {
        if (activity == null) {
            return WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        }
        return activity.getWindow().getAttributes().screenBrightness;
    }

    /**
     * Sets the brightness of the activity window, 0..1, or -1 to follow the system setting.
     */
    public static void setBrightness(Activity activity, float brightness) {
        if (activity == null) {
            return;
        }
        // The attributes object is edited and then handed back through setAttributes, since
        // changing the returned object alone does not apply it to the window.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
