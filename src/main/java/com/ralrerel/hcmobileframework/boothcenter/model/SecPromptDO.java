/*
 * Carries six seckill prompt strings: a message text and a button label for each of three states,
 * namely activity ended, activity not yet started and seckill completed. Unlike SecPromptVO, no
 * field has an explicit serialized name, so any name-based mapping uses the camelCase field names
 * as written. Accessors only read and write fields, with no defaults, so an unset value is null.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import unnamed.DataModel;

/**
 * 秒杀活动提示文案model
 */
public class SecPromptDO implements DataModel {

    /**
     * Each state has a Text field and a Button field that are set on their own, and nothing here
     * keeps the two of a pair consistent.
     */
    private String activityEndedButton;

    private String activityEndedText;

    private String activityStartPendingButton;

    private String activityStartPendingText;

    private String secKillCompletedButton;

    private String secKillCompletedText;

    /**
     * Getters return the raw value, so callers must handle null before showing it.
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

    public void setActivityEndedButton(String activityEndedButton) {
        this.activityEndedButton = activityEndedButton;
    }

    public void setActivityEndedText(String activityEndedText) {
        this.activityEndedText = activityEndedText;
    }

    public void setActivityStartPendingButton(String activityStartPendingButton) {
        this.activityStartPendingButton = activityStartPendingButton;
    }

    public void setActivityStartPendingText(String activityStartPendingText) {
        this.activityStartPendingText = activityStartPendingText;
    }

    public void setSecKillCompletedButton(String secKillCompletedButton) {
        this.secKillCompletedButton = secKillCompletedButton;
    }

    public void setSecKillCompletedText(String secKillCompletedText) {
        this.secKillCompletedText = secKillCompletedText;
    }
}
