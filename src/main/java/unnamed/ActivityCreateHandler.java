package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Activity创建时的统一处理：与Application相同，固定简体中文与默认字体大小
 */
public final class ActivityCreateHandler {
    private ActivityCreateHandler() {
    }

    /**
     * The activity's own resources get the same locale and font scale that MainApplication sets on
     * the application's resources, so every page shows the same language and text size.
     */
    public static void onActivityCreated(Activity activity) {
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        if (Locale.SIMPLIFIED_CHINESE.equals(config.locale) && config.fontScale == 1) {
            return;
        }
        config.locale = Locale.SIMPLIFIED_CHINESE;
        config.fontScale = 1;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
