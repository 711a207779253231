package unnamed;

import android.content.Context;

/**
 * The app's theme at start: the application context gets the AppCompat colour attributes that
 * its views read (ThemeHelper), before any page is built.
 */
public final class ThemeManager {
    private ThemeManager() {
    }

    public static void init(Context context) {
        ThemeHelper.apply(context);
    }
}
