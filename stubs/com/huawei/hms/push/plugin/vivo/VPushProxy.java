// Stand-in for the HMS push plugin's vivo proxy (no served package): there is no vivo push service
// on this machine, so init registers nothing.
package com.huawei.hms.push.plugin.vivo;

import android.app.Application;
import android.util.Log;

public final class VPushProxy {
    private VPushProxy() {
    }

    public static void init(Application application) {
        Log.i("VPushProxy", "no vivo push service");
    }
}
