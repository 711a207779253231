/*
 * Gathers everything one remote call needs in a single mutable bean: the Android Context, target
 * service, URL and domain, request body, session data, headers and transport flags. Several fields
 * start with defaults, so a caller who sets only the URL and params gets POST, caching, signing,
 * version 1.0, zero retries and no session-expiry handling. Every setter stores the given
 * reference as is, with no checks.
 */
package com.lormenia.portalapp.garrador.http.model;

import android.content.Context;

import com.lormenia.portalapp.garrador.http.HCSessionExpiredOption;

import java.util.Map;

import org.json.JSONObject;

public class HCRemoteContext {

    private Context context;
    private String serviceName;
    private HCUserCommonInfo userCommonInfo;
    /**
     * Starts at the None option rather than null, so reading it before any set still gives a real
     * enum value; setOption(null) would clear it, though.
     */
    private HCSessionExpiredOption option = HCSessionExpiredOption.HCNetSessionExpiredOptionNone;
    private String sessionId;
    private String cacheKey;
    private String domain;
    private String requestUrl;
    private boolean isNewInterface;
    /**
     * params is typed Object, so any body shape can be stored, and nothing here checks it against
     * usePost or isNewInterface.
     */
    private Object params;
    private String bizCode;
    /**
     * setImage keeps the caller's array itself, so any edits made to it after the call show
     * through getImage.
     */
    private byte[] image;
    private JSONObject extra;
    private String projectTag;
    /**
     * needCache, usePost and needEcodeSign all start true, so a call that needs any of them off
     * must set it false explicitly.
     */
    private boolean needCache = true;
    /**
     * retryTimes starts at 0 and accepts any int, negative values included, because no bound is
     * checked here.
     */
    private int retryTimes;
    /**
     * version starts as "1.0", the same default that HCUploadInfo uses.
     */
    private String version = "1.0";
    private boolean usePost = true;

    /**
     * Stays null until set, and setCustomHeaderMap keeps the caller's map, so later puts to that
     * map are visible here.
     */
    private Map<String, String> customHeaderMap;

    private boolean needEcodeSign = true;

    public String getBizCode() {
        return bizCode;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> getCustomHeaderMap() {
        return customHeaderMap;
    }

    public String getDomain() {
        return domain;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public byte[] getImage() {
        return image;
    }

    public HCSessionExpiredOption getOption() {
        return option;
    }

    public Object getParams() {
        return params;
    }

    public String getProjectTag() {
        return projectTag;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public HCUserCommonInfo getUserCommonInfo() {
        return userCommonInfo;
    }

    public String getVersion() {
        return version;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public boolean isNeedEcodeSign() {
        return needEcodeSign;
    }

    public boolean isNewInterface() {
        return isNewInterface;
    }

    public boolean isUsePost() {
        return usePost;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCustomHeaderMap(Map<String, String> customHeaderMap) {
        this.customHeaderMap = customHeaderMap;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setNeedEcodeSign(boolean needEcodeSign) {
        this.needEcodeSign = needEcodeSign;
    }

    /**
     * The field keeps the is prefix while the accessors drop it, so the setter parameter has a
     * different name and the assignment needs no this.
     */
    public void setNewInterface(boolean newInterface) {
        isNewInterface = newInterface;
    }

    public void setOption(HCSessionExpiredOption option) {
        this.option = option;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setProjectTag(String projectTag) {
        this.projectTag = projectTag;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUsePost(boolean usePost) {
        this.usePost = usePost;
    }

    public void setUserCommonInfo(HCUserCommonInfo userCommonInfo) {
        this.userCommonInfo = userCommonInfo;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
