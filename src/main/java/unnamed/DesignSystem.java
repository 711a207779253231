/*
 * Resolves design token names to values through two lookup layers: a cached one read from
 * DataCenter's cache and a local one read from a bundled asset. Each layer is a pair of maps. The
 * app map turns a token name into a base token name, and the base map turns that into the final
 * value. init must run before lookups, otherwise all four maps stay empty and every lookup returns
 * an empty string. getDesignToken tries the cached pair first and falls back to the local pair
 * whenever any step misses.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.HashMap;
import java.util.Map;

public class DesignSystem {

    private static final String TAG = "DesignSystem";

    /**
     * Base token name to value for the cached layer, filled by loadCacheTokens, shared by all
     * callers and rebuilt on each load.
     */
    public static final Map<String, String> cachedBaseTokens = new HashMap<>();

    public static final Map<String, String> cachedAppTokens = new HashMap<>();

    public static final Map<String, String> localBaseTokens = new HashMap<>();

    public static final Map<String, String> localAppTokens = new HashMap<>();

    /**
     * Raw JSON of the cached layer; once it is non-empty, it is reused and DataCenter is not read
     * again.
     */
    public static String cachedTokenJson = null;

    /**
     * 获取设计令牌的值，缓存中取不到时使用本地令牌
     *
     * @param key 令牌名
     * @return 令牌值，找不到时为空字符串
     */
    public static String getDesignToken(String key) {
        HCLog.d(TAG, "getDesignToken  key = " + key);
        if (StringUtils.isEmpty(key)) {
            HCLog.e(TAG, "getDesignToken  key is empty !!!");
            return "";
        }
        Map<String, String> cacheAppToken = cachedAppTokens;

        // Example: with app map {title_color: color_1} and base map {color_1: #000000}, key
        // title_color yields #000000, and a miss at either step drops to the local layer.
        if (MapUtils.isNullOrEmpty(cacheAppToken)) {
            HCLog.d(TAG, "cacheAppToken is empty !! ");
            return getLocalDesignToken(key);
        }
        String cacheBaseTokenKey = cacheAppToken.get(key);
        if (StringUtils.isEmpty(cacheBaseTokenKey)) {
            return getLocalDesignToken(key);
        }
        String cacheValue = cachedBaseTokens.get(cacheBaseTokenKey);
        if (StringUtils.isEmpty(cacheValue)) {
            return getLocalDesignToken(key);
        }
        return cacheValue;
    }

    public static String getLocalDesignToken(String key) {
        HCLog.d(TAG, "getLocalDesignToken key = " + key);
        Map<String, String> localAppToken = localAppTokens;
        if (MapUtils.isNullOrEmpty(localAppToken)) {
            HCLog.e(TAG, "getLocalDesignToken localAppToken is empty !!");
            return "";
        }
        String localBaseTokenKey = localAppToken.get(key);
        HCLog.d(TAG, "getLocalDesignToken localBaseTokenKey = " + localBaseTokenKey);
        if (StringUtils.isEmpty(localBaseTokenKey)) {
            HCLog.e(TAG, "getLocalDesignToken localBaseTokenKey is empty !!");
            return "";
        }
        String localValue = localBaseTokens.get(localBaseTokenKey);
        HCLog.d(TAG, "getLocalDesignToken localValue = " + localValue);
        if (StringUtils.isEmpty(localValue)) {
            return "";
        }
        return localValue;
    }

    /**
     * Loads the two layers independently; each load replaces only its own pair of maps.
     */
    public static void init(Context context) {
        HCLog.d(TAG, "DesignSystem | init");
        loadCacheTokens();
        loadLocalTokens(context);
    }

    public static void loadCacheTokens() {
        HCLog.d(TAG, "loadCacheDesignToken");
        if (StringUtils.isEmpty(cachedTokenJson)) {
            Object object = DataCenter.getInstance().cache.get("designToken");
            if (object instanceof String) {
                cachedTokenJson = (String) object;
            }
        }
        parseTokens(cachedTokenJson, cachedBaseTokens, cachedAppTokens);
    }

    public static void loadLocalTokens(Context context) {
        HCLog.d(TAG, "loadLocalDesignToken");
        String assetPath = "common_design_token.json";
        String localTokenJson = FileUtils.readAssetText(context, assetPath);
        parseTokens(localTokenJson, localBaseTokens, localAppTokens);
    }

    public static void parseTokens(String designTokenStr, Map<String, String> baseTokens,
                                    Map<String, String> appTokens) {
        // Clearing first means a missing or unparsable JSON leaves the maps empty instead of
        // holding the previous load.
        baseTokens.clear();
        appTokens.clear();
        if (StringUtils.isEmpty(designTokenStr)) {
            HCLog.e(TAG, "parseDesignToken  designTokenStr  is empty !!!");
            return;
        }

        // Expects a top-level object whose base_token_list and app_token_list members are objects
        // mapping strings to strings; other members are ignored.
        Map<String, Map<String, String>> jsonMap = GsonUtils.fromJsonType(designTokenStr,
                new TypeToken<Map<String, Map<String, String>>>() {}.getType());
        if (MapUtils.isNullOrEmpty(jsonMap)) {
            HCLog.e(TAG, "parseDesignToken jsonMap is empty!!!");
            return;
        }

        Map<String, String> baseTokenList = jsonMap.get("base_token_list");
        Map<String, String> appTokenList = jsonMap.get("app_token_list");
        if (!MapUtils.isNullOrEmpty(baseTokenList)) {
            baseTokens.putAll(baseTokenList);
        }
        if (!MapUtils.isNullOrEmpty(appTokenList)) {
            appTokens.putAll(appTokenList);
        }
    }

}
