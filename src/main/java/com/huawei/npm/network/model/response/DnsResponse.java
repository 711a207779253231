/*
 * Holds the result of a DNS lookup for Gson: the target, the server asked, the query time, and a
 * list of answer records, or an error message when the lookup failed. Annotated fields read either
 * the snake_case name or the camelCase alternate and are written under the snake_case name, while
 * errorMsg accepts only "error_msg". Fields without annotations map by their own names under
 * Gson's default naming policy.
 */
package com.huawei.npm.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DnsResponse {
    /**
     * For example, input with "answerSection" fills this field, but serializing writes
     * "answer_section".
     */
    @SerializedName(value = "answer_section", alternate = "answerSection")
    private List<Answer> answerSection;
    @SerializedName(value = "dns_server", alternate = "dnsServer")
    private String dnsServer;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Boxed Float, so a missing time stays null instead of reading as 0.
     */
    @SerializedName(value = "query_time", alternate = "queryTime")
    private Float queryTime;
    private String target;

    /**
     * Gson can call this no-argument constructor and then fill fields from JSON.
     */
    public DnsResponse() {
    }

    /**
     * Builds a failure result in which only errorMsg is set and every other field is null.
     */
    public DnsResponse(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<Answer> getAnswerSection() {
        return this.answerSection;
    }

    public String getDnsServer() {
        return this.dnsServer;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public Float getQueryTime() {
        return this.queryTime;
    }

    public String getTarget() {
        return this.target;
    }

    public void setAnswerSection(List<Answer> answerSection) {
        this.answerSection = answerSection;
    }

    public void setDnsServer(String dnsServer) {
        this.dnsServer = dnsServer;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setQueryTime(Float queryTime) {
        this.queryTime = queryTime;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * One answer record; none of its fields has annotations, so JSON keys match the field names,
     * including "clazz".
     */
    public static class Answer {
        private String clazz;
        private String name;
        /**
         * Primitive int, so a missing ttl reads as 0.
         */
        private int ttl;
        private String type;
        private String value;

        public String getClazz() {
            return this.clazz;
        }

        public String getName() {
            return this.name;
        }

        public int getTtl() {
            return this.ttl;
        }

        public String getType() {
            return this.type;
        }

        public String getValue() {
            return this.value;
        }

        public void setClazz(String clazz) {
            this.clazz = clazz;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTtl(int ttl) {
            this.ttl = ttl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
