/*
 * Holds one answer to one question. Gson maps questionId, subName and subRemark to question_id,
 * sub_name and sub_remark, and answer and reason keep their own names.
 */
package com.lormenia.portalapp.realnameauth.nps.model;

import com.google.gson.annotations.SerializedName;

public class ResultNpsItem {
    /**
     * All five fields start as empty strings, so under Gson's default of skipping nulls every key
     * is written even when only some setters ran; passing null to a setter makes Gson leave that
     * key out.
     */
    private String answer = "";
    @SerializedName("question_id")
    private String questionId = "";
    private String reason = "";
    @SerializedName("sub_name")
    private String subName = "";
    @SerializedName("sub_remark")
    private String subRemark = "";

    public String getAnswer() {
        return this.answer;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public String getReason() {
        return this.reason;
    }

    public String getSubName() {
        return this.subName;
    }

    public String getSubRemark() {
        return this.subRemark;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubRemark(String subRemark) {
        this.subRemark = subRemark;
    }

    public String toString() {
        // Prints the JSON key names, not the field names, for easier matching against the sent
        // data.
        return "ResultNpsItem{question_id='" + this.questionId + '\'' + ", sub_name='" + this.subName + '\'' + ", answer='" + this.answer + '\'' + ", sub_remark='" + this.subRemark + '\'' + ", reason='" + this.reason + '\'' + '}';
    }
}
