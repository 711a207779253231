/*
 * Measures app start-up time from one stored start timestamp. start() records the time.
 * logLauncherDuration() logs the elapsed time once each time setLogPending(true) arms it.
 * logTaggedDuration() logs elapsed time on every call for shortcut or notification launches.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

/**
 * App冷启动耗时统计工具类
 *
 */
public class LauncherIntervalManager {

    public LauncherIntervalManager() {
    }

    /**
     * 通过内部类的方式保证了LauncherIntervalManager的单例模式
     *
     * @return 防止资源竞争后返回的一个单例的对象
     */
    public static LauncherIntervalManager getInstance() {
        // The holder class is loaded on first access, so INSTANCE is created lazily by the JVM's
        // class-initialization rules.
        return SingletonHolder.INSTANCE;
    }


    public boolean logPending;
    public long startTime;


    /**
     * 记录启动时间
     */
    public void start() {
        startTime = System.currentTimeMillis();
    }


    /**
     * 设置是否需要打印启动耗时日志
     *
     * @param logPending 是否需要打印启动耗时日志，默认不需要打印
     */
    public void setLogPending(boolean logPending) {
        this.logPending = logPending;
    }


    /**
     * 打印日志，日志只需要打印一遍
     */
    public void logLauncherDuration() {
        // After one log, the flag is cleared, so later calls stay silent until setLogPending(true)
        // is called again. Without a prior start(), startTime is 0 and the value is milliseconds
        // since the epoch.
        if (logPending) {
            long launcherDuration = System.currentTimeMillis() - startTime;
            HCLog.i("LauncherIntervalManager", "launcherDuration is [ " + launcherDuration + " ] ms");
            logPending = false;
        }

    }


    /**
     * 不受冷启动限制,进入app，每次都要打印
     *
     * @param durationType 启动类型，根据什么方式打开的app
     * @param tag          打开行为
     */
    public void logTaggedDuration(String durationType, String tag) {
        // Example: start() at 1000 ms and a call at 1350 ms gives 350. Types other than "shortcut"
        // or "notification" log nothing.
        long duration = System.currentTimeMillis() - startTime;
        if ("shortcut".equals(durationType)) {
            HCLog.i("LauncherIntervalManager", "launcherShortcutDuration is [ " + duration + " ] ms  || tag = " + tag);
        } else if ("notification".equals(durationType)) {
            HCLog.i("LauncherIntervalManager", "launcherNotificationDuration is [ " + duration + " ] ms  || tag = " + tag);
        }
    }


    public static class SingletonHolder {
        public static final LauncherIntervalManager INSTANCE = new LauncherIntervalManager();
    }
}
