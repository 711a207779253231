/*
 * Holds the parameters of one remote call: business code, domain, service name and path, request
 * URL, body params or string map, API version, user info, download target, image bytes, retry
 * count, extras and session id. It extends NetworkContext, so it also carries the Android context,
 * base URL, version and custom headers, together with their fallbacks. An instance initializer
 * sets the defaults below before any constructor body runs, and every other field starts as null,
 * false or 0. Accessors store and return references as given, with no checks.
 */
package com.lormenia.portalapp.network.service;

import com.lormenia.portalapp.network.service.model.HCUserCommonInfo;
import com.lormenia.portalapp.network.service.model.NetworkContext;

import java.util.Map;

import org.json.JSONObject;

/**
 * 接口请求公共参数
 */
public class HCRemoteContext extends NetworkContext {
    /**
     * 业务编码
     */
    private String bizCode;
    /**
     * 请求域名信息
     */
    private String domain;
    /**
     * 请求服务名
     */
    private String serviceName;
    /**
     * 会话过期策略
     */
    private HCSessionExpiredOption option;
    /**
     * Project tag, with no default; it stays null until setProjectTag is called.
     */
    private String projectTag;
    /**
     * 是否需要编码签名
     */
    private boolean needEcodeSign;
    /**
     * 请求服务地址
     */
    private String requestUrl;
    /**
     * 请求参数体
     */
    private Object params;
    /**
     * 接口版本号
     */
    private String reqApiVersion;
    /**
     * 请求服务路径
     */
    private String service;
    /**
     * 用户公共信息
     */
    private HCUserCommonInfo userCommonInfo;
    /**
     * 是否为规范接口
     */
    private boolean isSpecificationInterface;
    /**
     * 是否使用post请求
     */
    private boolean usePost;
    /**
     * The getter and setter pass the same array reference, so a caller that changes the bytes
     * after setImage also changes what getImage returns.
     */
    private byte[] image;
    /**
     * 下载文件路径
     */
    private String downLoadPath;
    /**
     * 下载文件名称
     */
    private String downLoadFileName;
    /**
     * 重试次数
     */
    private int retryTimes;
    /**
     * 扩展参数
     */
    private JSONObject extra;
    /**
     * 会话id
     */
    private String sessionId;

    /**
     * String-only parameters, kept apart from params, which may be any object; nothing in this
     * class merges the two.
     */
    private Map<String, String> paramMap;

    {
        // Default service path. setService replaces it, and setService(null) leaves the field null
        // rather than restoring this default.
        service = "/v2/rest/cbc/cbcappserver/v1/mservice";
        // Default API version. HCRequestModel has its own apiVersion field, which has no default.
        reqApiVersion = "1.0";
        // Signing and POST both start enabled, so a caller that wants neither has to turn each one
        // off.
        needEcodeSign = true;
        usePost = true;
        // By default an expired session is not handled. The getter returns this value rather than
        // null unless setOption(null) is called.
        option = HCSessionExpiredOption.NET_SESSION_EXPIRED_OPTION_NONE;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getDomain() {
        return domain;
    }

    public String getDownLoadFileName() {
        return downLoadFileName;
    }

    public String getDownLoadPath() {
        return downLoadPath;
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

    public Map<String, String> getParamMap() {
        return paramMap;
    }

    public Object getParams() {
        return params;
    }

    public String getProjectTag() {
        return projectTag;
    }

    public String getReqApiVersion() {
        return reqApiVersion;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * Returns 0 unless set, since the initializer leaves this field alone; this class does not
     * itself perform any retries.
     */
    public int getRetryTimes() {
        return retryTimes;
    }

    public String getService() {
        return service;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Separate from the sessionId in HCCommonInfo; nothing in this class copies one into the
     * other.
     */
    public String getSessionId() {
        return sessionId;
    }

    public HCUserCommonInfo getUserCommonInfo() {
        return userCommonInfo;
    }

    public boolean isNeedEcodeSign() {
        return needEcodeSign;
    }

    public boolean isSpecificationInterface() {
        return isSpecificationInterface;
    }

    public boolean isUsePost() {
        return usePost;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setDownLoadFileName(String downLoadFileName) {
        this.downLoadFileName = downLoadFileName;
    }

    public void setDownLoadPath(String downLoadPath) {
        this.downLoadPath = downLoadPath;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public void setNeedEcodeSign(boolean needEcodeSign) {
        this.needEcodeSign = needEcodeSign;
    }

    public void setOption(HCSessionExpiredOption option) {
        this.option = option;
    }

    public void setParamMap(Map<String, String> paramMap) {
        this.paramMap = paramMap;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setProjectTag(String projectTag) {
        this.projectTag = projectTag;
    }

    public void setReqApiVersion(String reqApiVersion) {
        this.reqApiVersion = reqApiVersion;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSpecificationInterface(boolean specificationInterface) {
        isSpecificationInterface = specificationInterface;
    }

    public void setUsePost(boolean usePost) {
        this.usePost = usePost;
    }

    public void setUserCommonInfo(HCUserCommonInfo userCommonInfo) {
        this.userCommonInfo = userCommonInfo;
    }

}
