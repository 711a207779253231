package unnamed;

import android.content.Context;

public final class AppConfig {
    public static String appKey = "";

    public static void setAppKey(String key) {
        appKey = key;
    }

    /**
     * The key is empty until setAppKey runs. The check itself is left to NetworkUtils.isValid.
     */
    public static boolean isConfigured(Context context) {
        return NetworkUtils.isValid(context, appKey);
    }
}
