/*
 * Collects the settings used to set up networking: SDK mode, application context, OkHttp
 * interceptors, app server URL, and a RemoteContextNameResolver stored as the body generator.
 * Plain getters and setters store and return the given references, and sdkMode is the only field
 * with a default.
 */
package com.lormenia.portalapp.network.service.init;

import android.content.Context;

import java.util.List;

import okhttp3.Interceptor;

import unnamed.RemoteContextNameResolver;

/**
 * 网络配置管理的设置
 */

public class NetworkConfig {
    private String sdkMode;
    private Context applicationContext;

    /**
     * The list reference is stored as given, so later edits a caller makes to the list show
     * through getInterceptorList.
     */
    private List<Interceptor> interceptorList;

    private String appServerUrl;

    private RemoteContextNameResolver bodyGenerator;

    {
        // Defaults to "release". SDKModeType.isDebugMode returns true only for "debug", so a
        // config left at this default is not in debug mode.
        sdkMode = "release";
    }

    public String getAppServerUrl() {
        return appServerUrl;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public RemoteContextNameResolver getBodyGenerator() {
        return bodyGenerator;
    }

    public List<Interceptor> getInterceptorList() {
        return interceptorList;
    }

    public String getSdkMode() {
        return sdkMode;
    }

    public void setAppServerUrl(String appServerUrl) {
        this.appServerUrl = appServerUrl;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void setBodyGenerator(RemoteContextNameResolver bodyGenerator) {
        this.bodyGenerator = bodyGenerator;
    }

    public void setInterceptorList(List<Interceptor> interceptorList) {
        this.interceptorList = interceptorList;
    }

    public void setSdkMode(String sdkMode) {
        this.sdkMode = sdkMode;
    }

}
