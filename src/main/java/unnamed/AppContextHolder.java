/*
 * Keeps one Application reference in a lazily created singleton, so any code can reach the
 * application context without holding one itself. The getters return null until init has run, and
 * getAppContext only delegates to getContext.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 全局Application上下文持有者，MainApplication.onCreate最先初始化
 */
public final class AppContextHolder {
    private Application application;

    private AppContextHolder() {
    }

    /**
     * The nested holder class is initialised on the first getInstance call, which gives lazy
     * creation that class loading makes thread-safe.
     */
    public static class InstanceHolder {
        public static final AppContextHolder INSTANCE = new AppContextHolder();
    }

    public static AppContextHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Application app) {
        this.application = app;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The application context, or null before init.
     */
    public Context getContext() {
        return application == null ? null : application.getApplicationContext();
    }

    public Context getAppContext() {
        return getContext();
    }
}
