/*
 * Carries the answers to one survey in a shape Gson can write: survey, service and contact ids, a
 * ticket, and a list of ResultNpsItem answers. The SerializedName annotations give the JSON keys
 * survey_id, service_id and contact_id, while answers and ticket keep their field names. The class
 * only stores values.
 */
package com.lormenia.portalapp.realnameauth.nps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultNpsData {
    private List<ResultNpsItem> answers;
    @SerializedName("contact_id")
    private String contactId;
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("survey_id")
    private String surveyId;
    /**
     * Starts empty rather than null; Gson leaves null fields out by default, so an untouched
     * ticket is still written as an empty string.
     */
    private String ticket = "";

    public List<ResultNpsItem> getAnswers() {
        return this.answers;
    }

    public String getContactId() {
        return this.contactId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getSurveyId() {
        return this.surveyId;
    }

    public String getTicket() {
        return this.ticket;
    }

    public void setAnswers(List<ResultNpsItem> answers) {
        this.answers = answers;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String toString() {
        // Uses the same snake_case names as the JSON keys, so log lines match the serialised form.
        return "ResultNpsData{survey_id='" + this.surveyId + '\'' + ", service_id='" + this.serviceId + '\'' + ", contact_id='" + this.contactId + '\'' + ", ticket='" + this.ticket + '\'' + ", answers=" + this.answers + '}';
    }
}
