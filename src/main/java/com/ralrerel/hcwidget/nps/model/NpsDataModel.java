/*
 * Mutable holder for one survey: its surveyId, serviceId, contactId, title, submitStr, ticket and
 * the list of NpsItemDataModel entries in kits, each of which carries its own NpsTagDataModel
 * list. Values go in and out only through plain accessors, and toString renders every field,
 * including kits through each item's own toString.
 */
package com.ralrerel.hcwidget.nps.model;

import unnamed.ConsoleItem;

import java.util.List;

public class NpsDataModel implements ConsoleItem {
    private String surveyId;

    private String serviceId;

    private String contactId;

    private String submitStr;

    private String title;

    /**
     * ticket starts as an empty string, so it reads as "" rather than null until setTicket runs;
     * the other String fields stay null until set.
     */
    private String ticket = "";

    /**
     * setKits stores the caller's list reference and getKits returns that same reference, so
     * changes made through either are visible here.
     */
    private List<NpsItemDataModel> kits;

    public String getContactId() {
        return contactId;
    }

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

    public void setSubmitStr(String submit1Str) {
        this.submitStr = submit1Str;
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

    @Override
    public String toString() {
        return "NpsDataModel{" +
                "surveyId='" + surveyId + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", contactId='" + contactId + '\'' +
                ", submitStr='" + submitStr + '\'' +
                ", title='" + title + '\'' +
                ", ticket='" + ticket + '\'' +
                ", kits=" + kits +
                '}';
    }
}
