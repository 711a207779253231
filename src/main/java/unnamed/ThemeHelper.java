package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Makes sure a context's theme defines the AppCompat colour attributes before views read them.
 */
public class ThemeHelper {

    /**
     * A theme that already resolves colorPrimary is kept; any other gets the AppCompat light
     * theme laid under it, so its own values still win.
     */
    public static void apply(Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
            context.getTheme().applyStyle(androidx.appcompat.R.style.Theme_AppCompat_Light, false);
        }
    }
}
