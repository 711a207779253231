package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 多语言管理类
 *
 */
public final class LanguageManager3 {

    /**
     * 多语言引擎对象
     */
    public final LanguageManager languageEngine;

    /**
     * The constructor is public, so other instances can exist alongside the singleton.
     */
    public LanguageManager3() {
        languageEngine = new LanguageManager();
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static LanguageManager3 getInstance() {
        // The holder class loads on the first call, and class initialization creates the instance
        // exactly once, thread-safely.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 根据多语言key获取多语言String
     *
     * @param key 多语言key
     * @return 多语言String
     */
    public String getString(String key) {
        return languageEngine.getString(key);
    }

    /**
     * 根据多语言key以及参数获取多语言String
     *
     * @param key 多语言key
     * @param param 填充参数
     * @return 多语言String
     */
    public String getFormattedString(String key, Map<String, String> param) {
        return languageEngine.formatString(key, param);
    }

    /**
     * 载入多语言配置
     *
     * @param context 上下文
     * @param version 要使用的配置文件版本
     */
    public void load(Context context, String version) {
        // 若配置文件名为空，则使用默认名字
        if (StringUtils.isEmpty(version)) {
            // A null or empty version falls back to the default file name.
            version = "nps_language_default.json";
        }
        languageEngine.loadLanguage(context, version);
    }

    public static final class SingletonHolder {
        public static final LanguageManager3 INSTANCE = new LanguageManager3();
    }
}
