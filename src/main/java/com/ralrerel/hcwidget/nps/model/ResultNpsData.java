/*
 * Holds a survey's answers for Gson, where @SerializedName maps surveyId, serviceId and contactId
 * to the JSON keys survey_id, service_id and contact_id. ticket and answers have no annotation, so
 * their field names are their keys. answers holds one ResultNpsItem per answer, and toString
 * labels fields with the snake_case keys so logs match the JSON form.
 */
package com.ralrerel.hcwidget.nps.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

import java.util.List;

public class ResultNpsData implements ConsoleItem {
    @SerializedName("survey_id")
    private String surveyId;
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("contact_id")
    private String contactId;
    /**
     * Starts as an empty string rather than null, so a fresh instance has a ticket value.
     */
    private String ticket = "";
    /**
     * Null until set; with Gson's default settings a null field is left out of the JSON it writes.
     */
    private List<ResultNpsItem> answers;

    public List<ResultNpsItem> getAnswers() {
        return answers;
    }

    public String getContactId() {
        return contactId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getTicket() {
        return ticket;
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

    @Override
    public String toString() {
        return "ResultNpsData{" +
                "survey_id='" + surveyId + '\'' +
                ", service_id='" + serviceId + '\'' +
                ", contact_id='" + contactId + '\'' +
                ", ticket='" + ticket + '\'' +
                ", answers=" + answers +
                '}';
    }
}
