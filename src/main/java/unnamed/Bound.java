package unnamed;

import android.content.Context;

/**
 * Intents of the about screen: read the update info kept in the console config, or ask the
 * server.
 */
public abstract class Bound {
    public static class LoadCacheUpdate extends Bound {
    }

    public static class LoadLogicUpdate extends Bound {
        private final Context context;

        public LoadLogicUpdate(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
