/*
 * Checks a set of runtime permissions and requests only those not yet granted, returning true only
 * when nothing had to be asked. When the user has refused the service contract it routes to the
 * contract page and returns false without checking anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public static boolean requestMissingPermissions(Context context, int requestCode, String[] permissions) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            RouterManager.routeToOpenServiceContract();
            return false;
        }
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtils.checkPermission(context, permission, "com.ralrerel.hcwidget.idcardcamera.utils")) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            // context must be an Activity whenever a permission is missing, since it is cast for
            // the request; an empty permissions array returns true.
            ActivityCompat.requestPermissions(((Activity) context), missingPermissions.toArray(new String[missingPermissions.size()]), requestCode);
            return false;
        } else {
            return true;
        }
    }
}
