package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

/**
 * <p>HWIDLoginFailedModel : <p>
 *
 * The class of the hwid login failed info
 */
public class HWIDLoginFailedModel implements ConsoleItem {
    /**
     * Holds the data returned when an HWID login fails. All four fields are null until their
     * setters are called, and each setter accepts any value without checking.
     */
    private String accessToken;
    private String sid;
    private String ticket;
    private String url;

    /**
     * getAccessToken
     *
     * @return accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * getSid
     *
     * @return sid
     */
    public String getSid() {
        return sid;
    }

    /**
     * getTicket
     *
     * @return ticket
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * getUrl
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * setAccessToken accessToken
     *
     * @param accessToken accessToken
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * setSid sid
     *
     * @param sid sid
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * setTicket ticket
     *
     * @param ticket ticket
     */
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * setUrl url
     *
     * @param url url
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
