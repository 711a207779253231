package unnamed;

import android.content.Context;

public class DensityUtils {

    /**
     * Convert dp to pixels
     */
    public static int dp2px(Context context, int dp) {
        if (context == null) {
            return 0;
        }
        // Scale is densityDpi / 160, e.g. 480 dpi turns 10 dp into 30 px; results truncate and a
        // null context gives 0.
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
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (px * 160 / density);
    }
}
