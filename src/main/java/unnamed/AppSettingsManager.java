package unnamed;

/**
 * The version of the app's stored-data layout ("storage_version"). Older versions of the app wrote
 * it; HCDataCleanService reads it at start and clears data stored in an old layout.
 */
public class AppSettingsManager {
    private static final String KEY_STORAGE_VERSION = "storage_version";

    private static final AppSettingsManager INSTANCE = new AppSettingsManager();

    public static AppSettingsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the stored storage version (null when none is stored) to the callback, on the UI
     * thread.
     */
    public void saveStorageVersion(CompletionCallback2 callback) {
        DataCenter.getInstance().loadAppDataAsync(KEY_STORAGE_VERSION, callback);
    }

    public void clearStorageVersion() {
        DataCenter.getInstance().removeAppDataAsync(KEY_STORAGE_VERSION);
    }

    /**
     * Drops the app data stored in the old layout, then tells the callback.
     */
    public void updateConfig(CacheCallback callback) {
        DataCenter.getInstance().clearAppData();
        callback.onComplete();
    }
}
