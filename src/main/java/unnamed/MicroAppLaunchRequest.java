/*
 * Carries an app id, parameters and a launch mode, and hands all three to the shared micro-app
 * manager on launch.
 */
package unnamed;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

public class MicroAppLaunchRequest {
    public HCMicroApplicationLaunchMode launchMode;
    public Map<String, String> params;
    public String appId;

    /**
     * 启动应用
     */
    public void launch() {
        MicroAppManager.getInstance().startApplicationWithMode(
                appId, params, launchMode);
    }
}
