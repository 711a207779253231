/*
 * Holds one answer inside ResultNpsData: questionId, subName, answer, subRemark and reason, with
 * Gson @SerializedName renaming three of them to question_id, sub_name and sub_remark. Every field
 * starts as an empty string, so unless a setter stores null, all five keys are written by Gson's
 * default settings.
 */
package com.ralrerel.hcwidget.nps.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class ResultNpsItem implements ConsoleItem {
    @SerializedName("question_id")
    private String questionId = "";
    @SerializedName("sub_name")
    private String subName = "";
    private String answer = "";
    @SerializedName("sub_remark")
    private String subRemark = "";
    private String reason = "";

    public String getAnswer() {
        return answer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getReason() {
        return reason;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubRemark() {
        return subRemark;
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

    @Override
    public String toString() {
        return "ResultNpsItem{" +
                "question_id='" + questionId + '\'' +
                ", sub_name='" + subName + '\'' +
                ", answer='" + answer + '\'' +
                ", sub_remark='" + subRemark + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
