package com.lormenia.portalapp.nps.model;

import com.google.gson.annotations.SerializedName;

/**
 * 结果
 *
 */
public class ResultNpsItem {

    @SerializedName("question_id")
    private String questionId = "";

    @SerializedName("sub_name")
    private String subName = "";

    private String answer = "";

    @SerializedName("sub_remark")
    private String subRemark = "";

    private String reason = "";

    /**
     * geter for answer
     *
     * @return answer
     */
    public String getAnswer() {
        return answer;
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
     * geter for reason
     *
     * @return reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * geter for subName
     *
     * @return subName
     */
    public String getSubName() {
        return subName;
    }

    /**
     * geter for subRemark
     *
     * @return subRemark
     */
    public String getSubRemark() {
        return subRemark;
    }

    /**
     * seter for answer
     *
     * @param answer answer
     */
    public void setAnswer(final String answer) {
        this.answer = answer;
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
     * seter for reason
     *
     * @param reason reason
     */
    public void setReason(final String reason) {
        this.reason = reason;
    }

    /**
     * seter for subName
     *
     * @param subName subName
     */
    public void setSubName(final String subName) {
        this.subName = subName;
    }

    /**
     * seter for subRemark
     *
     * @param subRemark subRemark
     */
    public void setSubRemark(final String subRemark) {
        this.subRemark = subRemark;
    }

    @Override
    public String toString() {
        return "ResultNpsItem{"
                + "question_id='" + questionId + '\''
                + ", sub_name='" + subName + '\''
                + ", answer='" + answer + '\''
                + ", sub_remark='" + subRemark + '\''
                + ", reason='" + reason + '\''
                + '}';
    }
}
