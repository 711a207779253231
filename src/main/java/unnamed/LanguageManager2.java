/*
 * Wraps one LanguageManager in a process-wide singleton and forwards lookup, parameter formatting
 * and language selection to it. init loads a language file, falling back to
 * live_detect_language_default.json when no name is given.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class LanguageManager2 {
    public LanguageManager engine = new LanguageManager();

    public LanguageManager2() {
    }

    /**
     * Holder's static field is built when Holder is first used, so the singleton is created on the
     * first getInstance call.
     */
    public static final class Holder {
        public static final LanguageManager2 instance = new LanguageManager2();

        public static LanguageManager2 getInstance() {
            return instance;
        }
    }

    public static LanguageManager2 getInstance() {
        return Holder.getInstance();
    }


    public String translate(String id) {
        return engine.getString(id);
    }

    public String translateWithParams(String id, Map<String, String> params) {
        return engine.formatString(id, params);
    }

    public String getDefault(String id) {
        return engine.getDefaultString(id);
    }

    public void init(Context context, String fileName) {
        // A blank file name selects the bundled default file.
        if (StringUtils.isBlank(fileName)) {
            engine.loadLanguage(context, "live_detect_language_default.json");
        } else {
            engine.loadLanguage(context, fileName);
        }
    }

    public void setLanguage(String language) {
        engine.setCustomLanguage(language);
    }
}
