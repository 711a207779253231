package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Texts of the real-name SDK pages: the SDK's own language file (bundled
 * auth_language_default.json unless the host names another), read through one LanguageManager.
 */
public final class LanguageManager4 {
    private static final String DEFAULT_FILE = "auth_language_default.json";

    private final LanguageManager engine = new LanguageManager();

    private boolean loaded;

    private static final class Holder {
        private static final LanguageManager4 INSTANCE = new LanguageManager4();
    }

    public static LanguageManager4 getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context, String fileName) {
        engine.loadLanguage(context, StringUtils.isEmpty(fileName) ? DEFAULT_FILE : fileName);
        loaded = true;
    }

    public String getString(String key) {
        // The host normally starts the SDK through setConfig, which names no file: the bundled
        // default file is read on first use then.
        if (!loaded) {
            Context context = AppContextHolder.getInstance().getContext();
            if (context != null) {
                init(context, DEFAULT_FILE);
            }
        }
        return engine.getString(key);
    }

    public String getText(String key) {
        return getString(key);
    }

    public String getValue(String key, Map<String, String> params) {
        getString(key);
        return engine.formatString(key, params);
    }
}
