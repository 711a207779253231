// Stand-in for the HMS push plugin's OPPO proxy (no served package): there is no OPPO push service
// on this machine, so init registers nothing.
package com.huawei.hms.push.plugin.oppo;

import android.app.Application;
import android.util.Log;

public final class OPushProxy {
    private OPushProxy() {
    }

    public static void init(Application application) {
        Log.i("OPushProxy", "no OPPO push service, app id " + OPushSettings.appId);
    }
}
