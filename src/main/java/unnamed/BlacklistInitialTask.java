/*
 * Initializer hook whose init only writes one info log line and whose unInit does nothing.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.log.HCLog;

/**
 * 黑名单初始化任务
 *
 */
public class BlacklistInitialTask implements ApplicationInitializer {

    @Override
    public void unInit(Application application) {

    }

    @Override
    public void init(Application application) {
        HCLog.i("BlacklistInitialTask", "BlacklistInitialTask init");
    }
}
