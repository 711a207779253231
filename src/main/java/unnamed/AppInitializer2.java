/*
 * Holds the application context in a static field and starts the SDK. init stores a non-null
 * context, passes the provided configuration to SdkInitializer.configure, and then calls
 * SdkInitializer.init with its arguments. setAppContext only replaces the stored context.
 * AppConfig reads its option flag and value through synchronized getters.
 */
package unnamed;

import android.content.Context;

public class AppInitializer2 {
    public static Context appContext;

    public static void init(Context context, String statPostal, boolean isOversea,
                            AppConfig appConfig) {
        // A null context returns before anything is stored or configured, so appContext keeps its
        // previous value.
        if (context == null) {
            return;
        }
        appContext = context;

        SdkInitializer.configure(AppConfigProvider.provide());

        SdkInitializer.init(context, statPostal, isOversea, appConfig);
    }

    /**
     * Sets the application context.
     *
     * @param appContext1 application context
     */
    public static void setAppContext(Context appContext1) {
        appContext = appContext1;
    }

    public static class ConfigBuilder extends AbstractConfig.AbstractConfigBuilder {
    }

    public static class AppConfig extends AbstractConfig {
        @Override
        public synchronized boolean isOptionEnabled() {
            return this.optionEnabled;
        }

        @Override
        public synchronized int getOptionValue() {
            return this.optionValue;
        }

        @Override
        public AbstractConfig.AbstractConfigBuilder toBuilder() {
            return createBuilder();
        }

        public synchronized ConfigBuilder createBuilder() {
            return null;
        }

        public AppConfig(Context context) {
        }
    }
}
