package com.lormenia.portalapp.nps.model;

import java.io.Serializable;
import java.util.List;

/**
 * nps data model
 *
 */
public class NpsDataModel implements Serializable {
    /**
     * Keep this value unchanged so that instances serialized earlier can still be read.
     */
    private static final long serialVersionUID = -1536387073931731946L;

    private String title;

    private String contactId;

    private String serviceId;

    private String surveyId;

    private String submitStr;

    private List<NpsItemDataModel> kits;

    /**
     * Defaults to an empty string, so an unset ticket is never null.
     */
    private String ticket = "";

    /**
     * geter for contactId
     *
     * @return contactId
     */
    public String getContactId() {
        return contactId;
    }

    /**
     * geter for kits
     *
     * @return kits
     */
    public List<NpsItemDataModel> getKits() {
        return kits;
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
     * geter for submitStr
     *
     * @return submitStr
     */
    public String getSubmitStr() {
        return submitStr;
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
     * geter for title
     *
     * @return title
     */
    public String getTitle() {
        return title;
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
     * seter for kits
     *
     * @param kits kits
     */
    public void setKits(final List<NpsItemDataModel> kits) {
        this.kits = kits;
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
     * seter for submitStr
     *
     * @param submitStr submitStr
     */
    public void setSubmitStr(final String submitStr) {
        this.submitStr = submitStr;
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

    /**
     * seter for title
     *
     * @param title title
     */
    public void setTitle(final String title) {
        this.title = title;
    }
}
