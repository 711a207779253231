package com.ralrerel.hcmiddleware.wisetrace.bean;

/**
 * 标题：本类用于接口上报数据.
 */
public class InterfaceLog {

    /**
     * 是否利用cbc加密
     */
    private boolean cbc;

    /**
     * cbc对应的code值
     */
    private String cbcCode;

    /**
     * 接口调用耗时
     */
    private long delay;

    /**
     * 分组id
     */
    private String groupId;

    /**
     * 请求的方法
     */
    private String method;

    /**
     * 返回码
     */
    private String retCode;

    /**
     * 请求开始时间
     */
    private long startTime;

    /**
     * 接口的traceId
     */
    private String traceId;

    /**
     * 接口的url
     */
    private String url;

    /**
     * 获取cbc对应的code值
     *
     * @return code值
     */
    public String getCbcCode() {
        // Gson names JSON keys after the fields, not the getters, so renaming a field changes the
        // key in the uploaded report.
        return cbcCode;
    }

    /**
     * 获取接口延迟时间
     *
     * @return 接口延迟时间
     */
    public long getDelay() {
        // delay and startTime default to 0 when never set, and Gson still writes them as 0.
        return delay;
    }

    /**
     * 获取分组id
     *
     * @return 分组id
     */
    public String getGroupId() {
        // WiseTraceReportService groups logs by this value. All logs with a null groupId end up in
        // one group keyed by null.
        return groupId;
    }

    /**
     * 获取请求的方法
     *
     * @return get/put/post/put
     */
    public String getMethod() {
        // Any string is accepted; nothing here restricts it to the methods listed above.
        return method;
    }

    /**
     * 获取返回码
     *
     * @return 返回码
     */
    public String getRetCode() {
        return retCode;
    }

    /**
     * 获取请求的开始时间
     *
     * @return 请求的开始时间
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 获取接口的traceId
     *
     * @return traceId
     */
    public String getTraceId() {
        return traceId;
    }

    /**
     * 获取接口请求的URL
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 是否CBC加密
     *
     * @return cbc是否加密过 默认false
     */
    public boolean isCbc() {
        // false unless setCbc is called. Null String fields are left out of the JSON by Gson's
        // default settings.
        return cbc;
    }

    /**
     * 设置cbc加密
     *
     * @param cbc 是否cbc
     */
    public void setCbc(boolean cbc) {
        this.cbc = cbc;
    }

    /**
     * 设置cbc对应的code
     *
     * @param cbcCode cbc对应的code
     */
    public void setCbcCode(String cbcCode) {
        this.cbcCode = cbcCode;
    }

    /**
     * 设置接口耗时
     *
     * @param delay 耗时
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    /**
     * 设置组别id
     *
     * @param groupId 分组id
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 设置请求方法
     *
     * @param method get/put/post/put
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * 设置返回码
     *
     * @param retCode 返回码
     */
    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    /**
     * 设置开始时间
     *
     * @param startTime 接口开始时间
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 设置接口的traceId
     *
     * @param traceId 接口id
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * 设置接口请求路径
     *
     * @param url 接口路径
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
