/*
 * At start-up, logs the step, then initialises the CryptoHelper singleton with the application
 * before SharedStateManager gets an HCDataSecurityImpl as its cache.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcnoahark.impl.HCDataSecurityImpl;

/**
 * 配置初始化任务：加载本地加密配置并派生密钥，之后加密存储的数据才能读写
 */
public class ConfigInitTask implements AppInitializer {
    @Override
    public void init(Application application) {
        HCLog.i("ConfigInitTask", "ConfigInitTask init");
        CryptoHelper.getInstance().init(application);
        // This runs after the CryptoHelper init above.
        SharedStateManager.getInstance().setCache(new HCDataSecurityImpl());
    }
}
