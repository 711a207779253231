package unnamed;

import org.json.JSONArray;

/**
 * JSON array helpers.
 */
public final class JsonArrayUtils {
    private JsonArrayUtils() {
    }

    /**
     * Each element as a string (a null element gives ""); a null array gives defaultValue.
     */
    public static String[] toStringArray(JSONArray array, String[] defaultValue) {
        if (array == null) {
            return defaultValue;
        }
        String[] result = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            result[i] = array.optString(i);
        }
        return result;
    }
}
