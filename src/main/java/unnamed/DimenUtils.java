/*
 * Reads dimension resources in pixels, falling back to a default given in dp. Every integer
 * variant delegates to getDimensionPixelSize, and getDimensionFloat does the same without
 * rounding. The dp and screen-size helpers forward to DensityUtils.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * 读取dimen资源：读不到（context为null或资源不存在）时使用以dp计的默认值
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    /**
     * dimen资源的像素值（取整）；读不到时为defaultDp换算的像素
     */
    public static int getDimensionPixelSize(Context context, int resId, int defaultDp) {
        // With no context the dp default comes back unconverted, since there are no display
        // metrics to convert it with. For example, a defaultDp of 16 returns 16 here, but returns
        // 32 px on a density-2 screen when only the resource is missing.
        if (context == null) {
            return defaultDp;
        }
        try {
            // getDimensionPixelSize rounds to whole pixels and makes any non-zero size at least 1
            // px.
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Resources.NotFoundException e) {
            return DensityUtils.dp2px(context, defaultDp);
        }
    }

    public static int getDimenPx(Context context, int resId, int defaultDp) {
        return getDimensionPixelSize(context, resId, defaultDp);
    }

    public static int getDimensionPxOr(Context context, int resId, int defaultDp) {
        return getDimensionPixelSize(context, resId, defaultDp);
    }

    public static int getDimen(Context context, int resId, int defaultDp) {
        return getDimensionPixelSize(context, resId, defaultDp);
    }

    public static int getDimension(Context context, int resId, int defaultDp) {
        return getDimensionPixelSize(context, resId, defaultDp);
    }

    public static int getDimenPixels(Context context, int resId, int defaultDp) {
        return getDimensionPixelSize(context, resId, defaultDp);
    }

    public static int getDimensionOr(Context context, int resId, int defaultDp) {
        return getDimensionPixelSize(context, resId, defaultDp);
    }

    public static int getDimensionInt(Context context, int resId, int defaultDp) {
        return getDimensionPixelSize(context, resId, defaultDp);
    }

    /**
     * dimen资源的像素值（不取整）；读不到时为defaultDp换算的像素
     */
    public static float getDimensionFloat(Context context, int resId, float defaultDp) {
        if (context == null) {
            return defaultDp;
        }
        try {
            return context.getResources().getDimension(resId);
        } catch (Resources.NotFoundException e) {
            // This fallback is not rounded: 1.5 dp at density 3 gives 4.5 px.
            return defaultDp * DensityUtils.getDensity(context);
        }
    }

    public static int dp2px(Context context, double dp) {
        // The double is narrowed to float before conversion.
        return DensityUtils.dpToPxFloat(context, (float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPxFloat(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }
}
