/*
 * Loads a JSON asset of HTML snippets into a string map once and serves three fixed keys from it.
 * The holder class creates the singleton on the first getInstance call, and the constructor reads
 * the asset at that moment. loadConfigFromAsserts is private and runs only from the constructor,
 * so the map never changes afterwards. If no context or asset text is available then, the map
 * stays null and every getter returns an empty string.
 */
package com.ralrerel.hcgalaxy.jsbridge.manager;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.FileUtils;
import unnamed.GsonUtils;
import unnamed.StringUtils;

/**
 * 处理HTML配置文件
 */
public final class HCHtmlConfigManager {
    private static final String ERUDA_HTML = "erudaHtml";
    private static final String HTML_CONFIG_FILE_NAME = "htmlConfig.json";
    private static final String TAG = "HCHtmlConfigManager";
    private static final String TINY_REPORTER_HTML = "tinyReporterHtml";
    private static final String WISE_TRACE_HTML = "wiseTraceHtml";
    private Map<String, String> mConfigMap;

    private HCHtmlConfigManager() {
        loadConfigFromAsserts();
    }

    /**
     * Returns "" for an empty key or a null or empty map, but Map.get returns null when a loaded
     * map lacks the key, so callers may see either "" or null.
     */
    private String getConfigByKey(String key) {

        if (StringUtils.isEmpty(key)) {
            HCLog.w(TAG, "input key invalid.");
            return "";
        }

        if (mConfigMap == null || mConfigMap.isEmpty()) {
            HCLog.w(TAG, "config map empty.");
            return "";
        }

        return mConfigMap.get(key);
    }

    public static HCHtmlConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void loadConfigFromAsserts() {

        // The context comes from a global holder; if it is unset when the singleton is first
        // built, loading is skipped and is not retried.
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            HCLog.i(TAG, "no context, return.");
            return;
        }

        String configString = FileUtils.readAssetText(context, HTML_CONFIG_FILE_NAME);
        if (StringUtils.isEmpty(configString)) {
            HCLog.i(TAG, "no config string, return.");
            return;
        }

        mConfigMap = GsonUtils.fromJson(configString, Map.class);
    }

    public String getErudaHtml() {
        return getConfigByKey(ERUDA_HTML);
    }

    public String getTinyReporterHtml() {
        return getConfigByKey(TINY_REPORTER_HTML);
    }

    public String getWiseTraceHtml() {
        return getConfigByKey(WISE_TRACE_HTML);
    }


    /**
     * The JVM initializes this holder class only when INSTANCE is first read, so the manager is
     * built exactly once, lazily, without explicit locking.
     */
    public static class SingletonHolder {
        static final HCHtmlConfigManager INSTANCE = new HCHtmlConfigManager();

        private SingletonHolder() {

        }
    }
}
