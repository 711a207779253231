package unnamed;

/**
 * Reads the process start state kept by AppStatusManager.
 */
public class AppStateUtils {
    /**
     * True while no launcher has started this process: the system recreated it straight into a
     * page.
     */
    public static boolean isProcessRecycled() {
        return AppStatusManager.getInstance().getAppStatus() == -1;
    }

    /**
     * A recycled process always starts over from the launcher (see HCActivity.restartApp).
     */
    public static boolean isRestartEnabled() {
        return true;
    }
}
