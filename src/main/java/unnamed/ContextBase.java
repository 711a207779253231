package unnamed;

import android.content.Context;

public class ContextBase {

    /**
     * Carries the context plus app name, version and key.
     */
    public static class ContextParams extends ContextBase {
        public String appKey;
        public String appName;
        public String appVersion;
        public Context context;

        /**
         * The constructor takes them in the order name, version, key.
         */
        public ContextParams(Context context, String str, String str2, String str3) {
            this.context = context;
            this.appName = str;
            this.appVersion = str2;
            this.appKey = str3;
        }

        public Context getContext() {
            return this.context;
        }

        public String getAppKey() {
            return this.appKey;
        }

        public String getAppVersion() {
            return this.appVersion;
        }

        public String getAppName() {
            return this.appName;
        }
    }
}
