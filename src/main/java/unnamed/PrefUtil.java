package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormenia.portalapp.uba.UBAStatManager;

/**
 * Small values the analytics SDK keeps between runs (such as the foreground time of the last
 * run), in its own preferences file. Before UBAStatManager.init there is no context: reads give
 * "" and writes are dropped.
 */
public class PrefUtil {
    private static final String FILE_NAME = "uba_stat";

    private static SharedPreferences preferences() {
        Context context = UBAStatManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        SharedPreferences preferences = preferences();
        return preferences == null ? "" : preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
