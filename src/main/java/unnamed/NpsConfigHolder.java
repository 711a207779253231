/*
 * Singleton created lazily through a nested holder class. configFile stays null until init is
 * called with a context, and each later init replaces the parser.
 */
package unnamed;

import android.content.Context;

public final class NpsConfigHolder {

    public ConfigParser configFile;

    public NpsConfigHolder() {
    }

    public static NpsConfigHolder getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context) {
        this.configFile = new ConfigParser(context, "nps_config.json");
    }

    public static class Holder {
        public static final NpsConfigHolder INSTANCE = new NpsConfigHolder();
    }
}
