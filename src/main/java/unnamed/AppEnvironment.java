package unnamed;

import android.content.Context;
import android.os.Looper;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.bootloader.HCMicroServiceType;

/**
 * The app's kernel, started by the launcher once its checks have passed: it keeps the application
 * context the micro services are created with, and starts the micro-service groups of
 * MicroServiceRegistry through ServiceManager, each group at its stage.
 */
public class AppEnvironment {
    private static final String TAG = "AppEnvironment";

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private Context context;

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        ServiceManager.getInstance().init();
    }

    /**
     * Top level and main-queue groups start at once on this thread, the async group on the
     * service pool, then the launch-complete and low-priority groups; the idle group waits until
     * the main thread has nothing else to do. Non-auto-start services are started by name only.
     */
    public void start() {
        HCLog.i(TAG, "start micro services");
        ServiceManager serviceManager = ServiceManager.getInstance();
        serviceManager.startServicesOfType(HCMicroServiceType.HCMicroServiceTypeTopLevel, false);
        serviceManager.startServicesOfType(HCMicroServiceType.HCMicroServiceTypeMainQueue, false);
        serviceManager.startServicesOfType(HCMicroServiceType.HCMicroServiceTypeAsynQueue, true);
        serviceManager.startServicesOfType(HCMicroServiceType.HCMicroServiceLaunchComplete, false);
        serviceManager.startServicesOfType(HCMicroServiceType.HCMicroServiceTypeLowPriority, false);
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            serviceManager.startServicesOfType(HCMicroServiceType.HCMicroServiceTypeIdleLoad, false);
            return false;
        });
    }
}
