package unnamed;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

/**
 * One AppDelegateRegistry entry: a micro app id and the class name of its delegate.
 */
public class AppDelegateInfo {

    public final String appId;

    public final String className;

    /**
     * Null leaves the choice to MicroAppFactory (push with animation).
     */
    public HCMicroApplicationLaunchMode launchMode;

    public AppDelegateInfo(String appId, String className) {
        this.appId = appId;
        this.className = className;
    }
}
