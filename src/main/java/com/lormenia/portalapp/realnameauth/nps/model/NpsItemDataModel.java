package com.lormenia.portalapp.realnameauth.nps.model;

import java.util.List;

/**
 * One survey question. Unset numbers read as 0, required as false, and strings and lists as null.
 */
public class NpsItemDataModel {
    private String hint;
    private int max;
    private int maxLength;
    private String questionId;
    private boolean required;

    /**
     * -1 stays until setRelevanceKitType runs. It matches no NpsTypeEnum value, since those run
     * from 0 to 3.
     */
    private int relevanceKitType = -1; //关联的组件类型

    private List<NpsTagDataModel> tagsInfo;// 标签信息
    private String title;// 标题
    private int type;

    public String getHint() {
        return this.hint;
    }

    public int getMax() {
        return this.max;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public int getRelevanceKitType() {
        return this.relevanceKitType;
    }

    public List<NpsTagDataModel> getTagsInfo() {
        return this.tagsInfo;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setHint(String str) {
        this.hint = str;
    }

    public void setMax(int i) {
        this.max = i;
    }

    public void setMaxLength(int i) {
        this.maxLength = i;
    }

    public void setQuestionId(String str) {
        this.questionId = str;
    }

    public void setRelevanceKitType(int i) {
        this.relevanceKitType = i;
    }

    public void setRequired(boolean z) {
        this.required = z;
    }

    public void setTagsInfo(List<NpsTagDataModel> list) {
        this.tagsInfo = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    public String toString() {
        return "NpsItemDataModel{type=" + this.type + ", title='" + this.title + '\'' + ", required=" + this.required + ", questionId='" + this.questionId + '\'' + ", max=" + this.max + ", relevanceKitType=" + this.relevanceKitType + ", hint='" + this.hint + '\'' + ", maxLength=" + this.maxLength + ", tagsInfo=" + this.tagsInfo + '}';
    }
}
