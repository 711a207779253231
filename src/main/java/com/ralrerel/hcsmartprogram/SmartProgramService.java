/*
 * Static entry point for local smart programs. init must run first to store the context; without
 * it, start only logs and returns. start initializes the shared manager once, and skips it when
 * the manager already holds a context.
 */
package com.ralrerel.hcsmartprogram;

import android.content.Context;

import com.ralrerel.hcmiddleware.log.Logger;

import unnamed.SmartProgramManager;

/**
 * 小程序服务：创建时记下应用上下文，启动时装好本地（预置、已下载）小程序；
 * 在线小程序列表随应用列表（18004）到达后由HCApplicationCenter交给SmartProgramManager比对与下载
 */
public final class SmartProgramService {
    private static final String TAG = "SmartProgramService";

    private static Context appContext;

    private SmartProgramService() {
    }

    public static void init(Context context) {
        // Keeps the application context, so the static field never holds an Activity.
        appContext = context.getApplicationContext();
    }

    public static void start() {
        SmartProgramManager manager = SmartProgramManager.getInstance();
        // 应用列表已先到达时，管理器已按在线列表初始化，不再重置
        if (appContext == null || manager.appContext != null) {
            Logger.debug(TAG, "start | nothing to load");
            return;
        }
        manager.init(appContext, null);
    }
}
