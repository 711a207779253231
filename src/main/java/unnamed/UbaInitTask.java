/*
 * Starts and stops UBA statistics as an application initializer: init builds a config with app
 * name "mapp", the debug flag from BuildUtil, an HCLog adapter, and the device ID and IMEI read
 * from the context, then passes it to UBAStatManager; unInit resets that same manager.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBASdkConfig;
import com.lormenia.portalapp.uba.UBASdkDeviceInfo;
import com.lormenia.portalapp.uba.UBAStatManager;

public class UbaInitTask implements ApplicationInitializer {
    @Override
    public void init(Application context) {
        HCLog.i("UBAInitialTask", "UBA.init!!!!!!");
        UBASdkConfig uBASdkConfig = new UBASdkConfig.Builder()
                .setAppName("mapp")
                .setDebug(BuildUtil.isDebug())
                .setLogger(new HCLogAdapter())
                .setDeviceInfo(new UBASdkDeviceInfo(DeviceUtils.getDeviceId(context), DeviceUtils.getImei(context)))
                .build();
        UBAStatManager.getInstance().init(context, uBASdkConfig);
    }

    @Override
    public void unInit(Application context) {
        HCLog.i("UBAInitialTask", "UBA.unInit!!!!!!");
        UBAStatManager.getInstance().reset();
    }
}
