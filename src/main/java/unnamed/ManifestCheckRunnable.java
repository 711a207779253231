/*
 * Loads this package's info with services, disabled components and permissions, then runs
 * ManifestChecker's application, component and permission checks in that order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class ManifestCheckRunnable implements Runnable {
    public final Context context;

    public ManifestCheckRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Call the check methods with the package info
        try{
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_DISABLED_COMPONENTS
                    | PackageManager.GET_PERMISSIONS);
            ManifestChecker.checkApplication(context);
            ManifestChecker.checkComponents(context, packageInfo);
            ManifestChecker.checkPermissions(context, packageInfo);
        }
        catch (Throwable e){
            Log.e("ManifestChecker", "", e);
        }
    }
}
