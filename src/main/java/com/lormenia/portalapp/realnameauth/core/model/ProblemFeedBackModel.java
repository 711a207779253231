/*
 * Collects a feedback submission: text content, image file paths, a log flag and a scene number.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import java.util.ArrayList;

public class ProblemFeedBackModel {
    private String content;

    /**
     * Starts as an empty list, so the getter returns non-null unless setFeedbackImagePaths is
     * given null. The getter returns this same list, so callers can add paths to it directly.
     */
    private ArrayList<String> feedbackImagePaths = new ArrayList<>();

    private boolean needLog;

    /**
     * Defaults to 1; needLog defaults to false.
     */
    private int scene = 1;

    public String getContent() {
        return content;
    }

    public ArrayList<String> getFeedbackImagePaths() {
        return feedbackImagePaths;
    }

    public int getScene() {
        return scene;
    }

    public boolean isNeedLog() {
        return needLog;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackImagePaths(ArrayList<String> feedbackImagePaths) {
        this.feedbackImagePaths = feedbackImagePaths;
    }

    public void setNeedLog(boolean needLog) {
        this.needLog = needLog;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
