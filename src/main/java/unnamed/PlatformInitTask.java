/*
 * Startup task that sets up push: configPushSettings runs before initPush registers push with the
 * application, and unInit only logs, because push has no teardown.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.log.HCLog;

/**
 * 推送平台初始化任务：配置厂商推送参数并注册推送，用户同意服务协议后才执行
 */
public class PlatformInitTask implements ApplicationInitializer {
    @Override
    public void init(Application application) {
        HCLog.i("PlatformInitTask", "push init");
        PushSettingsClient pushSettingsClient = new PushSettingsClient();
        pushSettingsClient.configPushSettings();
        pushSettingsClient.initPush(application);
    }

    @Override
    public void unInit(Application application) {
        HCLog.i("PlatformInitTask", "push has no unInit method");
    }
}
