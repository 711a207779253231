package unnamed;

/**
 * How this process was started. It stays -1 until the launcher, started as the root of its task,
 * sets 2 (a normal start); pages created while it is still -1 belong to a process the system
 * recreated without the launcher, and restart the app (HCActivity).
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private volatile int appStatus = -1;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
