package unnamed;

import android.content.Context;

/**
 * What the study booth page asks of its model: start listening, load (device copy, then server),
 * refresh from the server, or stop listening.
 */
public abstract class BoothIntent {
    public static class Init extends BoothIntent {
    }

    public static class Clear extends BoothIntent {
    }

    public static class Fetch extends BoothIntent {
        public Context context;

        public Fetch(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public static class Refresh extends BoothIntent {
        public Context context;

        public Refresh(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
