/*
 * Describes one survey question as plain fields: a type code, title, hint, required flag, question
 * id, two ints named max and maxLength, a linked component type and a list of NpsTagDataModel
 * entries. Values are only stored and returned through getters and setters, with toString for
 * logging.
 */
package com.lormenia.portalapp.realnameauth.nps.model;

import java.util.List;

public class NpsItemDataModel {
    private String hint;
    private int max;
    private int maxLength;
    private String questionId;
    private boolean required;

    /**
     * Defaults to -1, while the other ints default to 0; -1 matches none of the codes 0 to 3 that
     * NpsTypeEnum defines.
     */
    private int relevanceKitType = -1; //关联的组件类型

    private List<NpsTagDataModel> tagsInfo;// 标签信息
    private String title;// 标题
    /**
     * Kept as a raw int rather than NpsTypeEnum; it can be compared with the enum's typeValue
     * codes 0 to 3, but nothing here keeps it in that range.
     */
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

    /**
     * Returns the stored list, not a copy, so edits through it change this item; it is null until
     * setTagsInfo is called.
     */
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

    public String toString() {
        // Prints tagsInfo through each NpsTagDataModel's toString, so one line shows the whole
        // question and its tags.
        return "NpsItemDataModel{type=" + this.type + ", title='" + this.title + '\'' + ", required=" + this.required + ", questionId='" + this.questionId + '\'' + ", max=" + this.max + ", relevanceKitType=" + this.relevanceKitType + ", hint='" + this.hint + '\'' + ", maxLength=" + this.maxLength + ", tagsInfo=" + this.tagsInfo + '}';
    }
}
