/*
 * Lazily loads a bundled asset font once and caches it, falling back to the default bold typeface
 * if loading throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class FontsUtil {

    public static Typeface typeface;

    public static synchronized Typeface getTypeface(Context context) {
        if (typeface != null) {
            return typeface;
        }
        // Set before the attempt so a failed load leaves the bold default cached, and later calls
        // return it without retrying.
        typeface = Typeface.DEFAULT_BOLD;

        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "PingFangSC_Medium.ttf");
        } catch (RuntimeException re) {
            Logger4.log("FontsUtil", "createFromAsset occurs exception!");
        }
        return typeface;
    }

    /**
     * The bold style of {@link #getTypeface(Context)}.
     */
    public static Typeface getBoldTypeface(Context context) {
        return Typeface.create(getTypeface(context), Typeface.BOLD);
    }
}
