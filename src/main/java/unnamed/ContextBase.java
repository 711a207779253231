/*
 * Holds an Android context together with an app name, version and key as one object.
 */
package unnamed;

import android.content.Context;

public class ContextBase {

    /**
     * The fields are public and mutable, so the getters return whatever was last assigned, which
     * may differ from the constructor values.
     */
    public static class ContextParams extends ContextBase {
        public String appKey;
        public String appName;
        public String appVersion;
        public Context context;

        /**
         * Takes name, version, key as three Strings in a row, so swapping two of them still
         * compiles.
         */
        public ContextParams(Context context, String appName, String appVersion, String appKey) {
            this.context = context;
            this.appName = appName;
            this.appVersion = appVersion;
            this.appKey = appKey;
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
