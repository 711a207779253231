/*
 * Gson-mapped holder for face verification failure counts, read from the JSON keys
 * current_failure_count and max_failure_count. Both counts stay strings, so callers must parse
 * them before comparing.
 */
package com.ralrerel.hcgalaxy.jsbridge.model;

import com.google.gson.annotations.SerializedName;

public class FaceVerificationCountInfo {

    // 当前失败次数
    @SerializedName("current_failure_count")
    private String currentFailureCount;

    // 最大失败次数
    @SerializedName("max_failure_count")
    private String maxFailureCount;



    public String getCurrentFailureCount() {
        return currentFailureCount;
    }

    public String getMaxFailureCount() {
        return maxFailureCount;
    }

    public void setCurrentFailureCount(String currentFailureCount) {
        this.currentFailureCount = currentFailureCount;
    }

    public void setMaxFailureCount(String maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }
}
