/*
 * Saves and reads string values in the private "material_data_sp" preferences file, which is
 * opened once at class initialization through AppContextHolder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存取数据的sharedPreference
 */

public class MaterialDataStore {

    public static final SharedPreferences prefs =
            AppContextHolder.getInstance().getContext().getSharedPreferences("material_data_sp", Context.MODE_PRIVATE);

    public static void putValue(String key, String toPut) {
        prefs.edit().putString(key, toPut).commit();
    }

    public static String getValue(String key) {
        // Returns null for a key that was never stored.
        return prefs.getString(key, null);
    }
}
