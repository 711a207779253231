package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.DimenRes;

/**
 * Provides utilities for safe retrieval of resources.
 *
 */
public final class ResourceSafeUtils {
    /**
     * Retrieves a dimension for a particular resource safely and return the default if any error occur.
     *
     * @param context context
     * @param id resource Id
     * @param def default value
     * @return dimension value
     */
    public static float getDimensionSafe(Context context, @DimenRes int id, float def) {
        // A null context logs the problem and returns def rather than throwing.
        if (context == null) {
            Logger4.error("SafeResUtils", "dimen, input context is null.");
            return def;
        }

        try {
            return context.getResources().getDimension(id);
        } catch (Resources.NotFoundException e) {
            Logger4.error("SafeResUtils", "dimen, not found exception.");
            return def;
        }
    }

    /**
     * Retrieves a dimension pixel for a particular resource safely and return the default if any error occur.
     *
     * @param context context
     * @param id resource Id
     * @param def default value
     * @return pixel value
     */
    public static int getDimensionPixelSizeSafe(Context context, @DimenRes int id, int def) {
        if (context == null) {
            Logger4.error("SafeResUtils", "pixel, input context is null.");
            return def;
        }
        try {
            // Unlike getDimension, this rounds to whole pixels, and a non-zero size is at least
            // one pixel.
            return context.getResources().getDimensionPixelSize(id);
        } catch (Resources.NotFoundException e) {
            Logger4.error("SafeResUtils", "pixel, not found exception.");
            return def;
        }
    }
}
