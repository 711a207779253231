/*
 * At application start, logs the step and runs init on the ServiceManager singleton; this task
 * holds no state of its own.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.log.HCLog;

/**
 * 核心服务初始化任务：按MicroServiceRegistry建立微服务分组，之后才能启动微服务
 */
public class CoreServiceInitTask implements AppInitializer {
    @Override
    public void init(Application application) {
        HCLog.i("CoreServiceInitTask", "CoreServiceInitTask init");
        ServiceManager.getInstance().init();
    }
}
