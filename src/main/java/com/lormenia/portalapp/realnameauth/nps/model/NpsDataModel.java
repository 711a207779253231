/*
 * Holds one survey as plain mutable fields: ids for the survey, service and contact, a title, a
 * submit string, a ticket, and a list of NpsItemDataModel entries in kits. Callers fill it through
 * the setters and read it back through the getters. No method checks, converts or copies a value,
 * and toString dumps all seven fields for logging.
 */
package com.lormenia.portalapp.realnameauth.nps.model;

import java.util.List;

public class NpsDataModel {
    // 问卷id
    private String surveyId;

    // 服务id
    private String serviceId;

    /**
     * 联系id
     */
    private String contactId;
    /**
     * 问卷内容
     */
    private String submitStr;

    private String title;

    /**
     * Starts as an empty string rather than null, so getTicket returns "" until setTicket runs; a
     * null passed to setTicket is stored as it is.
     */
    private String ticket = "";
    /**
     * 问卷数据
     */
    private List<NpsItemDataModel> kits;

    public String getContactId() {
        return contactId;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this model; it is null
     * until setKits is called.
     */
    public List<NpsItemDataModel> getKits() {
        return kits;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSubmitStr() {
        return submitStr;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTitle() {
        return title;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setKits(List<NpsItemDataModel> kits) {
        this.kits = kits;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubmitStr(String submitStr) {
        this.submitStr = submitStr;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists are printed with their own toString, so each kit appears through
     * NpsItemDataModel.toString; null fields print as "null".
     */
    public String toString() {
        return "NpsDataModel{surveyId='" + this.surveyId + '\'' + ", serviceId='" + this.serviceId + '\'' + ", contactId='" + this.contactId + '\'' + ", submitStr='" + this.submitStr + '\'' + ", title='" + this.title + '\'' + ", ticket='" + this.ticket + '\'' + ", kits=" + this.kits + '}';
    }
}
