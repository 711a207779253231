/*
 * Looks up localized strings in two maps: a custom map that takes priority and a default map
 * parsed from a JSON asset. loadLanguage replaces the default map and empties the custom one, so
 * setCustomLanguage must be called after it for custom strings to stay. getString falls back from
 * custom to default and returns "" when neither has a non-empty value, and formatString fills
 * {{name}} placeholders in that text.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * 多语言管理类
 */
public final class LanguageManager {
    /**
     * 默认语言国际化资源
     */
    private Map<String, String> defaultLanguageMap = new HashMap<String, String>();

    /**
     * 自定义语言国际化资源
     */
    private Map<String, String> customLanguageMap = new HashMap<String, String>();

    /**
     * 获取国际化变量
     *
     * @param key 国际化变量的key
     * @return String 国际化变量
     */
    public String getString(String key) {
        // key参数异常返回空
        if (StringUtils.isEmpty(key)) {
            return "";
        }

        String result = "";

        if (!MapUtils.isNullOrEmpty(customLanguageMap)) {
            result = customLanguageMap.get(key);
        }

        // An empty custom value falls through to the default map just like a missing key.
        if (StringUtils.isEmpty(result) && !MapUtils.isNullOrEmpty(defaultLanguageMap)) {
            result = defaultLanguageMap.get(key);
        }

        return !StringUtils.isEmpty(result) ? result : "";
    }

    /**
     * 获取国际化变量 格式化替换特殊占位符
     *
     * @param key 国际化变量的key
     * @param replaceMap 占位符与替换值
     * @return String 国际化变量
     */
    public String formatString(String key, Map<String, String> replaceMap) {
        String string = getString(key);
        // With no replacements, the looked-up text is returned unchanged.
        if (replaceMap == null || replaceMap.size() <= 0) {
            return string;
        }

        if (StringUtils.isEmpty(string)) {
            return string;
        }

        for (Map.Entry<String, String> entry : replaceMap.entrySet()) {
            if (string.contains(entry.getKey())) {
                String value = entry.getValue();
                if (!StringUtils.isEmpty(value)) {
                    // quoteReplacement escapes backslashes and dollar signs so they appear
                    // literally rather than as group references; a null value becomes "".
                    value = Matcher.quoteReplacement(value);
                }
                if (StringUtils.isEmpty(value)) {
                    value = "";
                }
                // For example, "Hi {{name}}" with name mapped to "Tom" becomes "Hi Tom".
                string = string.replaceAll("\\{\\{" + entry.getKey() + "\\}\\}", value);
            }
        }

        return string;
    }

    /**
     * 获取默认国际化资源
     *
     * @param key 国际化变量的key
     * @return String 国际化变量
     */
    public String getDefaultString(String key) {
        // key参数异常返回空
        if (StringUtils.isEmpty(key)) {
            return "";
        }

        // Returns the map's own result, so an absent key does not become "" as it does in
        // getString.
        if (!MapUtils.isNullOrEmpty(defaultLanguageMap)) {
            return defaultLanguageMap.get(key);
        }

        return "";
    }

    /**
     * 加载语言
     *
     * @param context 上下文 Context
     * @param language 语言文件名称
     */
    public void loadLanguage(Context context, String language) {
        String json = FileUtil.readAssetFile(context, language);
        loadDefaultLanguage(json);

        // 清楚自定义国际化资源
        customLanguageMap.clear();
    }

    /**
     * 加载默认语言
     * @param json 默认语言Json
     */
    private void loadDefaultLanguage(String json) {
        if (StringUtils.isEmpty(json)) {
            // Only a warning; parsing still runs and its result replaces the default map.
            Logger4.warn("LanguageManager", "read language config from assets fail,please ensure "
                + "language assets is initialized");
        }

        defaultLanguageMap = GsonUtils.fromJson(json, Map.class);
    }

    /**
     * 保存多语言
     *
     * @param json 多语言json
     */
    public void setCustomLanguage(String json) {
        Logger4.info("LanguageManager", "saveLanguage");

        if (StringUtils.isEmpty(json)) {
            return;
        }

        // Replaces the whole custom map instead of merging; empty json keeps the previous map.
        customLanguageMap = GsonUtils.fromJson(json, Map.class);
    }


}
