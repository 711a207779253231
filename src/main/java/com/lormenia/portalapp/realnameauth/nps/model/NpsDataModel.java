package com.lormenia.portalapp.realnameauth.nps.model;

import java.util.List;

/**
 * One survey as loaded for display; kits holds its question items and submitStr the survey
 * content.
 */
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
     * Starts as "", so getTicket returns an empty string rather than null until setTicket is given
     * something else.
     */
    private String ticket = "";
    /**
     * 问卷数据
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

    public void setContactId(String str) {
        this.contactId = str;
    }

    /**
     * Keeps the passed list itself, so later changes to it show through getKits.
     */
    public void setKits(List<NpsItemDataModel> list) {
        this.kits = list;
    }

    public void setServiceId(String str) {
        this.serviceId = str;
    }

    public void setSubmitStr(String str) {
        this.submitStr = str;
    }

    public void setSurveyId(String str) {
        this.surveyId = str;
    }

    public void setTicket(String str) {
        this.ticket = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String toString() {
        return "NpsDataModel{surveyId='" + this.surveyId + '\'' + ", serviceId='" + this.serviceId + '\'' + ", contactId='" + this.contactId + '\'' + ", submitStr='" + this.submitStr + '\'' + ", title='" + this.title + '\'' + ", ticket='" + this.ticket + '\'' + ", kits=" + this.kits + '}';
    }
}
