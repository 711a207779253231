/*
 * A Gson-mapped rule for intercepting HTML loading: a name, a status flag, a popup text, an
 * adaptation type, the web address, request and adaptation URLs, two further flags and a rule
 * string. The three flags are stored as strings but read only as booleans, each true just for the
 * exact string '1'. The other fields are returned as stored. Seven fields read snake_case keys
 * through SerializedName, while name, jumpable and replicable match by field name.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * 此Bean功能为统一管理加载Htm接口拦截模块
 */
public class HTMLInterceptConfigBean implements ConsoleItem {

    /**
     * 拦截名称
     * */
    private String name;
    /**
     * 拦截状态; 1: 拦截, 0：不拦截
     * */
    @SerializedName("intercept_status")
    private String interceptStatus;
    /**
     * 拦截成功弹窗提示
     * */
    @SerializedName("popup_prompt")
    private String popupPrompt;
    /**
     * 拦截适配类型
     * */
    @SerializedName("adapt_type")
    private String adaptType;
    /**
     * 拦截的url
     * */
    @SerializedName("web_address")
    private String webAddress;
    /**
     * 请求的url
     * */
    @SerializedName("request_url")
    private String requestUrl;
    /**
     * 适配的url
     * */
    @SerializedName("adaptation_url")
    private String adaptationUrl;
    /**
     * 是否可跳转：1 代表可跳转
     * */
    private String jumpable;
    /**
     * 是否替换型：1 代表替换型
     * */
    private String replicable;
    /**
     * 拦截具体规则
     * */
    @SerializedName("intercept_regular")
    private String interceptRegular;

    public String getName() {
        return name;
    }

    /**
     * Any value other than '1' reads as not intercepting, including null, '0', ' 1' and 'true'.
     */
    public boolean isInterceptStatus() {
        return "1".equals(interceptStatus);
    }

    public String getPopupPrompt() {
        return popupPrompt;
    }

    public String getAdaptType() {
        return adaptType;
    }

    public String getWebAddress() {
        return webAddress;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getAdaptationUrl() {
        return adaptationUrl;
    }

    /**
     * 是否可跳转
     *
     * @return jumpable 是否为 1
     */
    public boolean hasJumpable() {
        return "1".equals(jumpable);
    }

    /**
     * 是否是替换型
     *
     * @return 是否是替换型
     */
    public boolean isReplicable() {
        return "1".equals(replicable);
    }

    /**
     * The rule comes back as stored text, and nothing in this class parses or checks it.
     */
    public String getInterceptRegular() {
        return interceptRegular;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The raw string is stored as given. Pass '1' to turn interception on, because
     * isInterceptStatus tests for exactly that value.
     */
    public void setInterceptStatus(String interceptStatus) {
        this.interceptStatus = interceptStatus;
    }

    public void setPopupPrompt(String popupPrompt) {
        this.popupPrompt = popupPrompt;
    }

    public void setAdaptType(String adaptType) {
        this.adaptType = adaptType;
    }

    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setAdaptationUrl(String adaptationUrl) {
        this.adaptationUrl = adaptationUrl;
    }

    /**
     * As with the status flag, only '1' makes hasJumpable return true, and null or any other text
     * leaves it false.
     */
    public void setJumpable(String jumpable) {
        this.jumpable = jumpable;
    }

    /**
     * Only '1' makes isReplicable return true.
     */
    public void setReplicable(String replicable) {
        this.replicable = replicable;
    }

    public void setInterceptRegular(String interceptRegular) {
        this.interceptRegular = interceptRegular;
    }
}
