/*
 * Entry point for user-behaviour statistics, reached through a lazily created singleton. init
 * loads SdkConfig, registers foreground/background callbacks, builds the tracker, reports the use
 * duration saved during the previous run and starts a one-second timer. Each timer tick adds one
 * second while the app is in the foreground and writes the running total to preferences, which is
 * what reportUseDuration sends on the next launch. Event and page methods pass data to the tracker
 * only after init has set initialized; earlier calls are dropped.
 */
package com.lormenia.portalapp.uba;

import android.app.Application;
import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityLifecycleListener;
import unnamed.DbLog;
import unnamed.ListenerRegistry;
import unnamed.PrefUtil;
import unnamed.SdkConfig;
import unnamed.StateCallback;
import unnamed.StatInfo;
import unnamed.StatTracker;
import unnamed.StatTrackingLogic;
import unnamed.StringUtils;

/**
 * 行为统计入口类
 *
 */
public class UBAStatManager {
    /**
     * 参数
     */
    public UBASdkConfig config;

    /**
     * 上下文信息
     */
    public Application application;

    /**
     * 是否已完成初始化
     */
    public boolean initialized = false;

    /**
     * 读取时长定时器
     */
    public Timer timer;

    /**
     * 使用时间，单位：秒
     */
    public long useDurationSeconds;

    /**
     * 前后台标志位，true时为前台
     */
    public boolean foreground = false;

    /**
     * SDK行为统计Tracker
     */
    public StatTracker tracker;

    /**
     * Holder idiom: the JVM creates INSTANCE the first time getInstance touches this class, and
     * class initialization runs only once even under concurrent calls.
     */
    public static final class SingletonHolder {
        public static final UBAStatManager INSTANCE = new UBAStatManager();
    }

    /**
     * 获取单例对象
     *
     * @return 该单例对象
     */
    public static UBAStatManager getInstance() {
        return UBAStatManager.SingletonHolder.INSTANCE;
    }

    /**
     * A default config exists from construction, so getConfig and getDeviceId work before init.
     */
    public UBAStatManager() {
        config = new UBASdkConfig.Builder().build();
    }

    /**
     * Clears the initialized flag, stops the timer and restores the default config, but keeps the
     * tracker and application, so a later init reuses the tracker built with the earlier
     * parameters.
     */
    public void reset() {
        this.initialized = false;
        if (timer != null) {
            stopUseTimer();
        }
        config = new UBASdkConfig.Builder().build();
    }

    public Context getContext() {
        return this.application;
    }

    /**
     * Returns "" when the config or its device info is null; a device ID explicitly set to null is
     * returned as null.
     */
    public String getDeviceId() {
        if (config == null) {
            return "";
        }
        UBASdkDeviceInfo deviceInfo = config.getDeviceInfo();
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getDeviceId();
    }

    public UBASdkConfig getConfig() {
        return config;
    }

    /**
     * Builds the tracker once and caches it. The parameters below are read at that moment, so
     * later config changes reach the tracker only through putParam. D2 and D3 both carry the
     * package name.
     */
    public final StatTracker getTracker() {
        if (tracker == null) {
            this.tracker = new StatTrackingLogic();
            this.tracker.init(application, "2", SdkConfig.getInstance().getAppId(), SdkConfig.getInstance().getAppKey(), null);
            Map<String, String> sdkParams = new HashMap<>();
            sdkParams.put("D1", this.config.getAppName());
            sdkParams.put("D2", DeviceUtils.getAppPackageName(this.application));
            sdkParams.put("D3", DeviceUtils.getAppPackageName(this.application));
            sdkParams.put("D4", getDeviceId());
            sdkParams.put("D5", "app_android");
            sdkParams.put("D7", (DeviceUtils.getVersionName(this.application)));
            sdkParams.put("D15", "AP");
            sdkParams.put("D20", SdkConfig.getInstance().getSdkVersion());
            this.tracker.setParam(sdkParams);
        }
        return this.tracker;
    }

    /**
     * 初始化方法，必须调用
     *
     * @param application Application
     * @param config      参数
     */
    public void init(Application application, UBASdkConfig config) {
        // A second call returns here, and the config it passes is ignored.
        if (this.initialized) {
            return;
        }

        SdkConfig tempSdkConfig = SdkConfig.getInstance();
        // Loaded before the tracker is built, because getTracker reads the app ID and key from
        // SdkConfig.
        tempSdkConfig.loadConfig(application, "appParamsConfig.json");
        this.application = application;
        this.config = config;

        // These callbacks flip the foreground flag that accumulateUseDuration checks on every
        // tick.
        ListenerRegistry.getInstance().addListener(new StateCallback() {
            @Override
            public void onActive() {
                foreground = true;
            }

            @Override
            public void onInactive() {
                foreground = false;
            }
        });
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        // Must be set before reportUseDuration, because uploadStat returns early while initialized
        // is false and the saved duration would be lost.
        this.initialized = true;
        // The tracker comes first: reportUseDuration sends through it.
        this.tracker = getTracker();
        reportUseDuration();
        startTracking();
    }

    public final void startTracking() {
        // 开始使用时间监控
        startUseTimer();
    }

    /**
     * 开启应用时自动上报上次关闭应用的使用时长，值为空时不上报
     */
    public final void reportUseDuration() {
        // The value is not removed after it is sent; startUseTimer resets the counter, and its
        // first tick overwrites the saved value with "1".
        String useDuration = PrefUtil.getString("useDuration");
        if (StringUtils.isEmpty(useDuration)) {
            return;
        }
        StatInfo info = new StatInfo();
        info.setCategory("UseDuration");
        info.setValue(useDuration);
        sendEvent(info);
    }

    /**
     * 记录前台运行时间
     */
    public final void accumulateUseDuration() {
        // Ticks in the background are skipped, so the total counts only foreground seconds. For
        // example, 90 ticks with 30 of them in the background store "60".
        if (!this.foreground) {
            return;
        }
        this.useDurationSeconds += 1;
        // Saved on every tick, so the total survives the process being killed and is still there
        // for the next launch.
        PrefUtil.putString("useDuration", String.valueOf(this.useDurationSeconds));
    }

    /**
     * 发送事件通知
     *
     * @param statInfo 事件数据
     *                 position 页面
     *                 category 事件类型
     *                 action   事件动作（在需要记录多级事件层次的情况下使用）
     *                 label    事件标签（一般区分同级事件）
     *                 value    事件值（事件的数值信息）
     */
    public void sendEvent(StatInfo statInfo) {
        if (statInfo == null) {
            return;
        }
        DbLog.info("HCStatManager", "sendEvent | statInfo = " + statInfo);
        // The app ID comes from SdkConfig, not from statInfo.
        uploadStat(statInfo.getPosition(), statInfo.getCategory(), statInfo.getAction(), statInfo.getLabel(), statInfo.getValue(), SdkConfig.getInstance().getAppId());
    }

    /**
     * 发送事件统计接口，仅支持category、action、label字段
     *
     * @param category 事件类型
     */
    public void sendSimpleEvent(String category, String action, String label) {
        // Position and value are sent as empty strings.
        uploadStat("", category, action, label, "", SdkConfig.getInstance().getAppId());
    }

    public final void uploadStat(String position, String category, String action,
                            String label, String value, String appId) {
        // The tracker is assigned during init, so this guard also keeps calls made before init
        // away from it.
        if (!this.initialized) {
            return;
        }
        DbLog.info("HCStatManager", " upload stat !");
        // Any exception from the tracker is logged and swallowed, so a failed upload never reaches
        // the caller.
        try {
            this.tracker.trackEvent(position, category, action, label, value, appId, true, null);
        } catch (Exception e) {
            DbLog.error("HCStatManager", "sendEventForPage occurs exception!");
        }
    }

    /**
     * 页面事件（PV）上报
     *
     * @param title 页面标题
     */
    public void pageStart(String title) {
        if (!this.initialized) {
            return;
        }
        this.tracker.trackPage(title);
    }

    /**
     * 页面转移事件（PA）上报记录
     *
     * @param fromPageName 前一个页面标题
     * @param toPageName   后一个页面标题
     */
    public void sendPageEvent(String fromPageName, String toPageName) {
        if (!this.initialized) {
            return;
        }
        // The tracker takes the destination page first and the source page second.
        this.tracker.trackPageTransition(toPageName, fromPageName);
    }

    /**
     * Sends a one-entry map to the tracker. An empty field name, or a call made before init, is
     * ignored.
     */
    public void putParam(String fieldName, String value) {
        if (StringUtils.isEmpty(fieldName) || !this.initialized) {
            return;
        }
        Map<String, String> sdkParams = new HashMap<>();
        sdkParams.put(fieldName, value);
        this.tracker.setParam(sdkParams);
    }

    /**
     * 开启时间定时监控
     */
    public void startUseTimer() {
        // Cancels any running timer first, so only one timer ever increments the counter.
        if (timer != null) {
            stopUseTimer();
        }
        this.useDurationSeconds = 0;
        // 开启监控时置为true，防止未调用
        foreground = true;
        timer = new Timer();
        // Delay 0 and period 1000 ms: the first tick runs immediately, so the counter is 1 right
        // after the timer starts.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                accumulateUseDuration();
            }
        }, 0, 1000);
    }

    /**
     * cancel stops future ticks, purge drops cancelled tasks from the queue, and the null tells
     * startUseTimer and reset that no timer is running.
     */
    public final void stopUseTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
