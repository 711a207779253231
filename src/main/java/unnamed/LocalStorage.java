/*
 * Stores and reads objects as Gson JSON strings in one private SharedPreferences file,
 * "hc_local_storage", which is looked up from the app context on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Keeps objects as JSON in the app's private preferences, one entry per key.
 */
public class LocalStorage {
    public static volatile LocalStorage instance;

    public final Gson gson = new Gson();

    /**
     * Uses double-checked locking; the volatile field makes the instance built inside the lock
     * visible to other threads.
     */
    public static LocalStorage getInstance() {
        if (instance == null) {
            synchronized (LocalStorage.class) {
                if (instance == null) {
                    instance = new LocalStorage();
                }
            }
        }
        return instance;
    }

    public final SharedPreferences getPreferences() {
        return AppContextHolder.getInstance().getContext()
                .getSharedPreferences("hc_local_storage", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public Object getObject(String key, Type type) {
        String json = getPreferences().getString(key, null);
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        // Gson needs the full Type here for generic values such as lists.
        return gson.fromJson(json, type);
    }

    public void putObject(String key, Object value) {
        // apply() saves to disk in the background.
        getPreferences().edit().putString(key, gson.toJson(value)).apply();
    }
}
