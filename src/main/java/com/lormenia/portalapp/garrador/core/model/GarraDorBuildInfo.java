package com.lormenia.portalapp.garrador.core.model;

/**
 * Values are fixed at construction and have no setters. buildType accepts any int, although the
 * field comment points to the GarraDorBuildType constants 0 to 5.
 */
public class GarraDorBuildInfo {

    // 是否打开报文调试信息
    private final boolean debugEnable;
    // 服务类型，详见 GarraDorBuildType 的定义
    private final int buildType;
    // 灰度 cookie
    private final String grayCookie;

    private final String baseUrl;


    public GarraDorBuildInfo(boolean debugEnable, int buildType,
                               String grayCookie, String baseUrl) {
        this.debugEnable = debugEnable;
        this.buildType = buildType;
        this.grayCookie = grayCookie;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getBuildType() {
        return buildType;
    }

    public String getGrayCookie() {
        return grayCookie;
    }

    public boolean isDebugEnable() {
        return debugEnable;
    }
}
