/*
 * Read-only holder for the six seckill prompt strings, filled from snake_case JSON keys through
 * @SerializedName. Without setters, values come only from deserialization and are null wherever a
 * key is missing.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * 秒杀活动提示文案vo
 */
public class SecPromptVO implements DataModel {

    @SerializedName("activity_ended_button")
    private String activityEndedButton;

    @SerializedName("activity_ended_text")
    private String activityEndedText;

    @SerializedName("activity_start_pending_button")
    private String activityStartPendingButton;

    @SerializedName("activity_start_pending_text")
    private String activityStartPendingText;

    /**
     * The keys spell seckill as one word, while the fields use secKill.
     */
    @SerializedName("seckill_completed_button")
    private String secKillCompletedButton;

    @SerializedName("seckill_completed_text")
    private String secKillCompletedText;

    /**
     * Each getter returns the value exactly as parsed, and nothing is trimmed or defaulted.
     */
    public String getActivityEndedButton() {
        return activityEndedButton;
    }

    public String getActivityEndedText() {
        return activityEndedText;
    }

    public String getActivityStartPendingButton() {
        return activityStartPendingButton;
    }

    public String getActivityStartPendingText() {
        return activityStartPendingText;
    }

    public String getSecKillCompletedButton() {
        return secKillCompletedButton;
    }

    public String getSecKillCompletedText() {
        return secKillCompletedText;
    }
}
