/*
 * Holds an MTR route trace result for Gson: the target, a list of per-hop statistics, or an error
 * message when tracing failed. Each MtrData hop carries its number, IP address and round-trip and
 * loss figures. Annotated fields read the snake_case name or a camelCase alternate and are written
 * under the snake_case name; errorMsg accepts only "error_msg".
 */
package com.huawei.npm.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MtrResponse {
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Unannotated, so it maps to the JSON key "paths"; it stays null when the key is absent, as in
     * an error-only response.
     */
    private List<MtrData> paths;
    private String target;

    public MtrResponse() {
    }

    /**
     * Error-only result: paths and target remain null.
     */
    public MtrResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public List<MtrData> getPaths() {
        return this.paths;
    }

    public String getTarget() {
        return this.target;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setPaths(List<MtrData> paths) {
        this.paths = paths;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Statistics for one hop along the traced route.
     */
    public static class MtrData {
        /**
         * Boxed Float values in this class let a missing figure stay null instead of 0.
         */
        @SerializedName(value = "avg_rtt", alternate = "avgRtt")
        private Float avgRtt;
        private String ip;
        @SerializedName(value = "loss_rate", alternate = "lossRate")
        private Float lossRate;
        @SerializedName(value = "max_rtt", alternate = "maxRtt")
        private Float maxRtt;
        @SerializedName(value = "min_rtt", alternate = "minRtt")
        private Float minRtt;
        /**
         * Primitive int, so a hop without "num" reads as 0.
         */
        private int num;
        /**
         * Reads "st_dev" or "stDev" and writes "st_dev".
         */
        @SerializedName(value = "st_dev", alternate = "stDev")
        private Float stDev;

        public Float getAvgRtt() {
            return this.avgRtt;
        }

        public String getIp() {
            return this.ip;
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

        public int getNum() {
            return this.num;
        }

        public Float getStDev() {
            return this.stDev;
        }

        public void setAvgRtt(Float avgRtt) {
            this.avgRtt = avgRtt;
        }

        public void setIp(String ip) {
            this.ip = ip;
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

        public void setNum(int num) {
            this.num = num;
        }

        public void setStDev(Float stDev) {
            this.stDev = stDev;
        }
    }
}
