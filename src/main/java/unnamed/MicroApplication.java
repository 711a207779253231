package unnamed;

import android.app.Activity;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One running micro app: made by MicroAppFactory from an AppDelegateRegistry entry, kept on the
 * MicroAppManager stack, and bound to the HCActivity pages it opens.
 */
public class MicroApplication {

    public String appId;

    public String version;

    public String type;

    public MicroAppLifecycle delegate;

    public HCMicroApplicationLaunchMode launchMode;

    public boolean appClearTop;

    /**
     * The pages opened for this app; MainApplication adds each HCActivity on create and drops it
     * on destroy.
     */
    public List<Activity> activities = new CopyOnWriteArrayList<>();

    /**
     * The page the delegate names for this app, or null when it names none.
     */
    public Class resolveActivityClass() {
        return delegate == null ? null : delegate.getActivityClass(this);
    }
}
