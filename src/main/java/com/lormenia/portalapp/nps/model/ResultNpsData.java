package com.lormenia.portalapp.nps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 结果
 *
 */
public class ResultNpsData {

    private List<ResultNpsItem> answers;

    @SerializedName("contact_id")
    private String contactId;

    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("survey_id")
    private String surveyId;

    /**
     * Defaults to an empty string, so the ticket field is sent even when never set.
     */
    private String ticket = "";

    /**
     * geter for answers
     *
     * @return answers
     */
    public List<ResultNpsItem> getAnswers() {
        return answers;
    }

    /**
     * geter for contactId
     *
     * @return contactId
     */
    public String getContactId() {
        return contactId;
    }

    /**
     * geter for serviceId
     *
     * @return serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * geter for surveyId
     *
     * @return surveyId
     */
    public String getSurveyId() {
        return surveyId;
    }

    /**
     * geter for ticket
     *
     * @return ticket
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * seter for answers
     *
     * @param answers answers
     */
    public void setAnswers(final List<ResultNpsItem> answers) {
        this.answers = answers;
    }

    /**
     * seter for contactId
     *
     * @param contactId contactId
     */
    public void setContactId(final String contactId) {
        this.contactId = contactId;
    }

    /**
     * seter for serviceId
     *
     * @param serviceId serviceId
     */
    public void setServiceId(final String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * seter for surveyId
     *
     * @param surveyId surveyId
     */
    public void setSurveyId(final String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * seter for ticket
     *
     * @param ticket ticket
     */
    public void setTicket(final String ticket) {
        this.ticket = ticket;
    }
}
