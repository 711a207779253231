/*
 * Micro service that, on start, reads a storage version through an AppSettingsManager callback and
 * clears outdated local data. A null value clears the stored version. A value below 3 first runs
 * updateConfig and clears the version once that completes. A value of 3 or more does nothing.
 */
package com.ralrerel.hcmiddleware.data.dataclean;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.AppSettingsManager;
import unnamed.CacheCallback;
import unnamed.CompletionCallback2;
import unnamed.MicroService;

/**
 * 数据清理服务,存储版本过低时清理本地数据.
 *
 */
public class HCDataCleanService implements MicroService {
    /**
     * 检查存储版本并按需清理数据.
     */
    @Override
    public void start() {
        /* 获取本地存储版本号 */
        AppSettingsManager.getInstance().saveStorageVersion(new CompletionCallback2() {
            @Override
            public void onCompletion(Object value) {
                if (value == null) {
                    AppSettingsManager.getInstance().clearStorageVersion();
                } else {
                    // The value must be an Integer, or this cast throws ClassCastException.
                    // Example: 2 takes the clear path, while 3 is left alone.
                    int current = (int) value;
                    /* 如果当前版本比较低,则需要清理数据 */
                    if (current < 3) {
                        HCLog.i("HCDataCleanService", "getStorageVersion | Need Clear Data");
                        AppSettingsManager.getInstance().updateConfig(new CacheCallback() {
                            @Override
                            public void onComplete() {
                                // Runs only after updateConfig reports completion, so the version
                                // is cleared after the config update.
                                AppSettingsManager.getInstance().clearStorageVersion();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 服务创建完成.
     */
    @Override
    public void initialize(Context application, Map<String, String> config) {
        // Only logs; the context and config are not kept.
        HCLog.i("HCDataCleanService", "serviceDidCreated");
    }

    /**
     * Holds nothing to release.
     */
    @Override
    public void destroy() {}
}
