/*
 * Describes one survey question: a numeric type, title, required flag, questionId, max, maxLength,
 * hint, relevanceKitType and a list of NpsTagDataModel groups in tagsInfo. NpsDataModel keeps
 * these in its kits list. The class only stores values through accessors, and toString prints them
 * all, nesting each tag group's own toString.
 */
package com.ralrerel.hcwidget.nps.model;

import unnamed.ConsoleItem;

import java.util.List;

public class NpsItemDataModel implements ConsoleItem {
    /**
     * type, max and maxLength default to 0 and required defaults to false; no setter checks
     * ranges, so any int is accepted.
     */
    private int type;

    private String title;

    private boolean required;

    private String questionId;

    private int max;

    /**
     * Starts at -1 rather than the int default 0, so an unset value differs from 0, which
     * NpsTypeEnum assigns to STARKIT.
     */
    private int relevanceKitType = -1;

    private String hint;

    private int maxLength;

    /**
     * Null until setTagsInfo runs, in which case toString prints "tagsInfo=null".
     */
    private List<NpsTagDataModel> tagsInfo;

    public String getHint() {
        return hint;
    }

    public int getMax() {
        return max;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getRelevanceKitType() {
        return relevanceKitType;
    }

    public List<NpsTagDataModel> getTagsInfo() {
        return tagsInfo;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRelevanceKitType(int relevanceKitType) {
        this.relevanceKitType = relevanceKitType;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTagsInfo(List<NpsTagDataModel> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "NpsItemDataModel{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", required=" + required +
                ", questionId='" + questionId + '\'' +
                ", max=" + max +
                ", relevanceKitType=" + relevanceKitType +
                ", hint='" + hint + '\'' +
                ", maxLength=" + maxLength +
                ", tagsInfo=" + tagsInfo +
                '}';
    }
}
