/*
 * Decides debug mode from an SDK mode string: only a match with "debug" counts.
 */
package com.lormenia.portalapp.network.service.init;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.StringUtils;

/**
 * SDK运行环境
 */
public class SDKModeType {

    /**
     * Source-retention marker, dropped at compile time; it checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SDKMode {}

    /**
     * 是否调试模式
     *
     * @param sdkMode sdk运行环境
     * @return boolean
     */
    public static boolean isDebugMode(@SDKMode String sdkMode) {
        return StringUtils.isEqual(sdkMode, "debug");
    }
}
