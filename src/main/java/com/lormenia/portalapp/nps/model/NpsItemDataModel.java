package com.lormenia.portalapp.nps.model;

import java.io.Serializable;
import java.util.List;

/**
 * NpsItemDataModel
 *
 */
public class NpsItemDataModel implements Serializable {

    private static final long serialVersionUID = -8370449724608751027L;

    private String hint;

    private int type;

    private String title;

    private int max;

    private int maxLength;

    private boolean required;

    private String questionId;

    /**
     * -1 matches no NpsTypeEnum value, so by default the item is not tied to another kit.
     */
    private int relevanceKitType = -1;

    /**
     * TagKitItem shows the first entry unless a related kit selects another.
     */
    private List<NpsTagDataModel> tagsInfo;

    /**
     * geter for hint
     *
     * @return hint
     */
    public String getHint() {
        return hint;
    }

    /**
     * geter for max
     *
     * @return max
     */
    public int getMax() {
        return max;
    }

    /**
     * geter for maxLength
     *
     * @return maxLength
     */
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * geter for questionId
     *
     * @return questionId
     */
    public String getQuestionId() {
        return questionId;
    }

    /**
     * geter for relevanceKitType
     *
     * @return relevanceKitType
     */
    public int getRelevanceKitType() {
        return relevanceKitType;
    }

    /**
     * geter for tagsInfo
     *
     * @return tagsInfo
     */
    public List<NpsTagDataModel> getTagsInfo() {
        return tagsInfo;
    }

    /**
     * geter for title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * geter for type
     *
     * @return type
     */
    public int getType() {
        return type;
    }

    /**
     * geter for required
     *
     * @return required
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * seter for hint
     *
     * @param hint hint
     */
    public void setHint(final String hint) {
        this.hint = hint;
    }

    /**
     * seter for max
     *
     * @param max max
     */
    public void setMax(final int max) {
        this.max = max;
    }

    /**
     * seter for maxLength
     *
     * @param maxLength maxLength
     */
    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * seter for questionId
     *
     * @param questionId questionId
     */
    public void setQuestionId(final String questionId) {
        this.questionId = questionId;
    }

    /**
     * seter for relevanceKitType
     *
     * @param relevanceKitType relevanceKitType
     */
    public void setRelevanceKitType(final int relevanceKitType) {
        this.relevanceKitType = relevanceKitType;
    }

    /**
     * seter for required
     *
     * @param required required
     */
    public void setRequired(final boolean required) {
        this.required = required;
    }

    /**
     * seter for tagsInfo
     *
     * @param tagsInfo tagsInfo
     */
    public void setTagsInfo(final List<NpsTagDataModel> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    /**
     * seter for title
     *
     * @param title title
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * seter for type
     *
     * @param type type
     */
    public void setType(final int type) {
        this.type = type;
    }
}
