package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Ends the app: every tracked page is finished, then the process is killed.
 */
public class AppExitUtils {
    public static void exitApp() {
        ActivityStack.getInstance().finishAllActivities();
        Process.killProcess(Process.myPid());
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
