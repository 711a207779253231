/*
 * Holds a ping result for Gson: the target and its resolved IP, aggregate round-trip and loss
 * figures, and one DetailInfo per probe, or an error message when pinging failed. Annotated fields
 * read snake_case or camelCase names and are written under snake_case; errorMsg accepts only
 * "error_msg".
 */
package com.huawei.npm.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PingResponse {
    /**
     * Boxed Float values let missing statistics stay null rather than 0, so callers must check for
     * null before unboxing.
     */
    @SerializedName(value = "avg_rtt", alternate = "avgRtt")
    private Float avgRtt;
    /**
     * Unannotated, so it maps to "details"; it is null when absent.
     */
    private List<DetailInfo> details;
    @SerializedName("error_msg")
    private String errorMsg;
    @SerializedName(value = "loss_rate", alternate = "lossRate")
    private Float lossRate;
    @SerializedName(value = "max_rtt", alternate = "maxRtt")
    private Float maxRtt;
    @SerializedName(value = "min_rtt", alternate = "minRtt")
    private Float minRtt;
    @SerializedName(value = "st_dev", alternate = "stDev")
    private Float stDev;
    /**
     * The target as passed in, separate from targetIp, which is read from "target_ip" or
     * "targetIp".
     */
    private String target;
    @SerializedName(value = "target_ip", alternate = "targetIp")
    private String targetIp;

    public PingResponse() {
    }

    /**
     * Error-only result: every statistic, details and both targets stay null.
     */
    public PingResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Float getAvgRtt() {
        return this.avgRtt;
    }

    public List<DetailInfo> getDetails() {
        return this.details;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public Float getLossRate() {
        return this.lossRate;
    }

    public Float getMaxRtt() {
        return this.maxRtt;
    }

    public Float getMinRtt() {
        return this.minRtt;
    }

    public Float getStDev() {
        return this.stDev;
    }

    public String getTarget() {
        return this.target;
    }

    public String getTargetIp() {
        return this.targetIp;
    }

    public void setAvgRtt(Float avgRtt) {
        this.avgRtt = avgRtt;
    }

    public void setDetails(List<DetailInfo> details) {
        this.details = details;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLossRate(Float lossRate) {
        this.lossRate = lossRate;
    }

    public void setMaxRtt(Float maxRtt) {
        this.maxRtt = maxRtt;
    }

    public void setMinRtt(Float minRtt) {
        this.minRtt = minRtt;
    }

    public void setStDev(Float stDev) {
        this.stDev = stDev;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetIp(String targetIp) {
        this.targetIp = targetIp;
    }

    /**
     * Result of one ping probe: its sequence number and round-trip time.
     */
    public static class DetailInfo {
        /**
         * Primitive int, so a missing "num" reads as 0.
         */
        private int num;
        /**
         * Boxed, so a probe with no "rtt" value stays null.
         */
        private Float rtt;

        public int getNum() {
            return this.num;
        }

        public Float getRtt() {
            return this.rtt;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRtt(Float rtt) {
            this.rtt = rtt;
        }
    }
}
