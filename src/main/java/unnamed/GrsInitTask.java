/*
 * Initializes the GRS SDK on a new background thread, so init returns at once. initGrs builds the
 * GrsBaseInfo with the app name from CloudConfig and fixed country settings, then passes it to
 * GrsApi.grsSdkInit. A NoClassDefFoundError raised there is caught and only logged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.lormenia.portalapp.log.HCLog;

public class GrsInitTask implements ApplicationInitializer {
    public GrsBaseInfo baseInfo;

    @Override
    public void init(Application application) {
        initAsync(application.getApplicationContext());
    }

    @Override
    public void unInit(Application application) {
        HCLog.i("GrsInitTask", "grs has no unInit method");
    }

    /**
     * 设置baseinfo
     *
     * @param context      ctx
     */
    private void initGrs(Context context) {
        try {
            // baseInfo is built only on the first call and reused by any later init.
            if (baseInfo == null) {
                baseInfo = new GrsBaseInfo();
                baseInfo.setAppName(CloudConfig.getInstance().getGrsAppName());
                baseInfo.setSerCountry("CN");
                baseInfo.setCountrySource("APP");
            }
            GrsApi.grsSdkInit(context, baseInfo);
            HCLog.i("GrsInitTask", "grsSdkInit");
        } catch (NoClassDefFoundError ignored) {
            HCLog.e("GrsInitTask", "init grs exception");
        }
    }

    /**
     * Each call starts a fresh thread, and nothing waits for or joins it.
     */
    public final void initAsync(final Context context) {
        new Thread(() -> initGrs(context)).start();
    }
}
