/*
 * Holds one problem-feedback report: its text, image file paths, a scene number that starts at 1,
 * and whether a log should go with it.
 */
package com.ralrerel.hcwidget.uploadlog;

import java.util.ArrayList;

import unnamed.ConsoleItem;

public class ProblemFeedBackModel implements ConsoleItem {

    private int scene = 1;
    private String content;
    private ArrayList<String> feedbackImagePaths = new ArrayList<>();


    private boolean needLog;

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
        // Stores the given list itself, and the getter returns the same list, so changes made
        // through either are seen by this model.
        this.feedbackImagePaths = feedbackImagePaths;
    }

    public void setNeedLog(boolean needLog) {
        this.needLog = needLog;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
