/*
 * Lifecycle hooks that an implementation provides for a MicroApplication: create, launch,
 * visibility, stop, resume and destroy, plus its activity class and launch decisions. Launch,
 * resume and the launch checks also receive a string map of parameters.
 */
package unnamed;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

public interface MicroAppLifecycle {

    void onCreate(MicroApplication application);

    void onLaunch(MicroApplication application, Map<String, String> stringMap);

    void onSetVisible(MicroApplication application);

    void onStop(MicroApplication application);

    void onResume(MicroApplication application, Map<String, String> stringMap);

    void onDestroy(MicroApplication application, boolean animated);

    Class getActivityClass(MicroApplication application);

    boolean canLaunch(MicroApplication application, Map<String, String> stringMap,
                      HCMicroApplicationLaunchMode launchMode);

    HCMicroApplicationLaunchMode getLaunchMode(MicroApplication application, Map<String, String> stringMap);
}
