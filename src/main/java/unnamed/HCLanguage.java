/*
 * Keeps translated strings in two static maps. One is parsed from language JSON held in the
 * DataCenter cache or set through saveLanguage; the other is parsed from the bundled language.json
 * asset and acts as the fallback. getString checks the cached map first, then the local one, and
 * replacePlaceholders fills in {{name}} tokens on top of that. getString does not load anything
 * itself, so lookups come back empty until initLanguage or a lazy getter has filled the maps.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Hc language.
 */
public class HCLanguage {

    /**
     * Parsed from currentLanguage; lookups check this map first.
     */
    public static Map<String, String> cachedStrings = new HashMap<>();

    /**
     * Parsed from the asset text in localLanguage; used when the cached map has no non-empty
     * value.
     */
    public static Map<String, String> localStrings = new HashMap<>();

    /**
     * Holds the raw JSON text of the active language, not a language code, because it is passed
     * straight to parseLanguage.
     */
    public static String currentLanguage;

    /**
     * Raw JSON text read from the language.json asset.
     */
    public static String localLanguage;

    /**
     * Init language.
     *
     * @param mContext the m context
     */
    public static void initLanguage(Context mContext) {
        HCLog.d("HCLanguage", "HCLanguage | init");
        loadCacheLanguage();
        loadLocalLanguage(mContext);
    }

    /**
     * Load cache language.
     */
    public static void loadCacheLanguage() {
        HCLog.d("HCLanguage", "loadCacheLanguage");
        // The cache is read only when nothing is in memory, so a value set by saveLanguage takes
        // priority. A cached value that is not a String is ignored.
        if (StringUtils.isEmpty(currentLanguage)) {
            Object cacheLanguage = DataCenter.getInstance().cache.get("appLanguage");
            if (cacheLanguage instanceof String) {
                currentLanguage = (String) cacheLanguage;
            }
        }
        // Runs even when currentLanguage is still empty, and then produces an empty map.
        cachedStrings = parseLanguage(currentLanguage);
    }

    /**
     * Load local language.
     *
     * @param mContext the m context
     */
    public static void loadLocalLanguage(Context mContext) {
        HCLog.d("HCLanguage", "loadLocalLanguage");
        localLanguage = FileUtils.readAssetText(mContext, "language.json");
        localStrings = parseLanguage(localLanguage);
    }

    /**
     * parse language json content to map
     *
     * @param currentLanguage language file content
     * @return Map<String, String> result map
     */
    public static Map<String, String> parseLanguage(String currentLanguage) {
        Map<String, String> result = new HashMap<>();
        try {
            // Null or empty input returns an empty map.
            if (StringUtils.isEmpty(currentLanguage)) {
                return result;
            }
            JSONObject languageObject = new JSONObject(currentLanguage);
            Iterator<String> keys = languageObject.keys();
            while (keys.hasNext()) {
                String nextKey = String.valueOf(keys.next());
                // org.json getString coerces non-string values to text, so a nested object is
                // stored as its JSON string; getLanguageSign relies on this for "fileProperty".
                result.put(nextKey, languageObject.getString(nextKey));
            }
        } catch (Exception e) {
            // On a parse error, the entries added before the failure are kept and returned,
            // possibly none.
            HCLog.e("parseLanguage", "parseLanguage occur json excp");
        }
        return result;
    }

    /**
     * Save language.
     *
     * @param language the language
     */
    public static void saveLanguage(String language) {
        HCLog.d("HCLanguage", "HCLanguage | saveLanguage");
        // An empty argument leaves the current language, its map and the cache unchanged.
        if (StringUtils.isEmpty(language)) {
            return;
        }
        currentLanguage = language;
        cachedStrings = parseLanguage(language);
        // Saved under "appLanguage", the same key loadCacheLanguage reads, after the in-memory
        // state has been updated.
        DataCenter.getInstance().saveAppData(language, "appLanguage");
    }

    /**
     * Gets string.
     *
     * @param key the key
     * @return the string
     */
    public static String getString(String key) {
        if (StringUtils.isEmpty(key)) {
            return "";
        }

        // Returns "" only when both maps are empty. If a map is present but lacks the key, Map.get
        // yields null: a key missing from a non-empty cached map, with an empty local map, returns
        // null.
        String result = "";
        if (!MapUtils.isNullOrEmpty(cachedStrings)) {
            result = cachedStrings.get(key);
        }

        if (StringUtils.isEmpty(result) && !MapUtils.isNullOrEmpty(localStrings)) {
            result = localStrings.get(key);
        }

        return result;
    }

    /**
     * Get string with placeholders
     *
     * @param key key
     * @param replaceMap  replaceMap
     * @return String
     */
    public static String replacePlaceholders(String key, Map<String, String> replaceMap) {
        String originValue = getString(key);
        // With no replacements, or no text for the key, the looked-up value is returned as is,
        // which may be null.
        if (MapUtils.isNullOrEmpty(replaceMap) || StringUtils.isEmpty(originValue)) {
            return originValue;
        }

        String result = originValue;
        for (Map.Entry<String, String> mapKey : replaceMap.entrySet()) {
            // This is a plain substring test on the bare name. The replacement below still needs
            // the name wrapped as {{name}}.
            if (!result.contains(mapKey.getKey())) {
                continue;
            }

            String value = mapKey.getValue();
            if (!StringUtils.isEmpty(mapKey.getValue())) {
                // The regex pattern matches one backslash and the replacement is two.
                // Matcher.quoteReplacement then escapes backslashes and dollar signs so the value
                // is inserted literally.
                value = StringUtils.replaceAll(mapKey.getValue(), "\\\\", "\\\\\\\\");
            }
            if (StringUtils.isEmpty(value)) {
                value = "";
            }
            // The key is placed in the pattern without quoting, so it is read as regex. Example:
            // text "Hi {{name}}" with name mapped to "Ann" becomes "Hi Ann".
            result = StringUtils.replaceAll(result, ("\\{\\{" + mapKey.getKey() + "\\}\\}"), Matcher.quoteReplacement(value));
        }

        return result;
    }

    /**
     * Gets language sign.
     *
     * @return the language sign
     */
    public static String getLanguageSign() {
        // The "fileProperty" entry holds nested JSON text. The method returns its messageDigest,
        // or null when the entry, the field or valid JSON is missing.
        String languageJson = getString("fileProperty");
        String messageDigest = null;
        if (!StringUtils.isEmpty(languageJson)) {
            try {
                JSONObject fileProperty = new JSONObject(languageJson);
                if (fileProperty.has("messageDigest")) {
                    messageDigest = fileProperty.getString("messageDigest");
                }
            } catch (JSONException e) {
                HCLog.w("getLanguageSign", "getLanguageSign occur json excp");
            }
        }
        return messageDigest;
    }

    /**
     * Gets local language.
     *
     * @param mContext the m context
     * @return the current language from local
     */
    public static String getLocalLanguage(Context mContext) {
        // Reloads the asset only while the stored text is empty, so later calls reuse the first
        // successful read.
        if (StringUtils.isEmpty(localLanguage)) {
            loadLocalLanguage(mContext);
        }
        return localLanguage;
    }

    /**
     * Gets local string.
     *
     * @param key the key
     * @return the string
     */
    public static String getLocalString(String key) {
        if (StringUtils.isEmpty(key)) {
            return "";
        }

        // Looks only at the asset strings; a non-empty map without the key gives null.
        String result = "";
        if (!MapUtils.isNullOrEmpty(localStrings)) {
            result = localStrings.get(key);
        }

        return result;
    }

    /**
     * Gets current language.
     *
     * @return the current language from cache
     */
    public static String getCurrentLanguage() {
        // Reloads from the cache only while no language text is in memory.
        if (StringUtils.isEmpty(currentLanguage)) {
            loadCacheLanguage();
        }
        return currentLanguage;
    }
}
