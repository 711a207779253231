package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * A JSON config file from the assets, read once: getValue gives the text of a top-level key, ""
 * for a missing key or file.
 */
public class ConfigParser {
    private final JsonObject config;

    public ConfigParser(Context context, String configName) {
        String json = FileUtil.readAssetFile(context, configName);
        JsonObject parsed = null;
        if (!StringUtils.isEmpty(json)) {
            try {
                JsonElement element = JsonParser.parseString(json);
                parsed = element.isJsonObject() ? element.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                Logger4.warn("ConfigParser", "read " + configName + " fail");
            }
        }
        config = parsed == null ? new JsonObject() : parsed;
    }

    public String getValue(String key) {
        JsonElement value = config.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
