// A stand-in for the third-party push SDK's common service (JPush, cn.jpush.android.service), which
// has no served package: the service the SDK binds to keep its connection; here it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
