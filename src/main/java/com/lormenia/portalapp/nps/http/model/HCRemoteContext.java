/*
 * Gathers the settings for one remote call into a mutable bean whose accessors only store and
 * return values, with no checks, so whoever reads it must apply them. Unlike the request models,
 * it has no DynamicName annotations. Its userCommonInfo holds the same HCUserCommonInfo type that
 * HCRequestModel nests.
 */
package com.lormenia.portalapp.nps.http.model;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class HCRemoteContext {
    private String bizCode;
    private String cacheKey;
    private Context context;
    /**
     * The map is kept by reference, not copied, and null is allowed and stays null.
     */
    private Map<String, String> customHeaderMap;
    private String domain;
    private JSONObject extra;
    /**
     * The array is stored and returned by reference, so later changes the caller makes to it are
     * seen here.
     */
    private byte[] image;
    /**
     * The field is isNewInterface, but its accessors are isNewInterface() and setNewInterface(),
     * so tools that pair accessors by bean naming see a property named newInterface.
     */
    private boolean isNewInterface;
    /**
     * needCache, needEcodeSign and usePost default to true, so a fresh instance has all three on
     * until a setter turns them off.
     */
    private boolean needCache = true;
    private boolean needEcodeSign = true;
    /**
     * Typed Object so that any payload can be set, and nothing here constrains its type.
     */
    private Object params;
    private String projectTag;
    private String requestUrl;
    /**
     * Starts at 0 for a fresh instance, and any int is accepted.
     */
    private int retryTimes;
    private String serviceName;
    private String sessionId;
    private boolean usePost = true;
    private HCUserCommonInfo userCommonInfo;
    /**
     * Defaults to "1.0" until setVersion replaces it, and setVersion(null) leaves it null.
     */
    private String version = "1.0";

    public String getBizCode() {
        return this.bizCode;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public Context getContext() {
        return this.context;
    }

    public Map<String, String> getCustomHeaderMap() {
        return this.customHeaderMap;
    }

    public String getDomain() {
        return this.domain;
    }

    public JSONObject getExtra() {
        return this.extra;
    }

    public byte[] getImage() {
        return this.image;
    }

    public Object getParams() {
        return this.params;
    }

    public String getProjectTag() {
        return this.projectTag;
    }

    public String getRequestUrl() {
        return this.requestUrl;
    }

    public int getRetryTimes() {
        return this.retryTimes;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public HCUserCommonInfo getUserCommonInfo() {
        return this.userCommonInfo;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isNeedCache() {
        return this.needCache;
    }

    public boolean isNeedEcodeSign() {
        return this.needEcodeSign;
    }

    public boolean isNewInterface() {
        return this.isNewInterface;
    }

    public boolean isUsePost() {
        return this.usePost;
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

    public void setNewInterface(boolean isNewInterface) {
        this.isNewInterface = isNewInterface;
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

    public void setUserCommonInfo(HCUserCommonInfo cloudHttpUserCommonInfo) {
        this.userCommonInfo = cloudHttpUserCommonInfo;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
