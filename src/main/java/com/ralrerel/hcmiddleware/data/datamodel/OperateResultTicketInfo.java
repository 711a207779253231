/*
 * Carries a cloud verification ticket and its expiry time, both as strings, in a serializable
 * bean.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class OperateResultTicketInfo implements ConsoleItem, Serializable
{
    private static final long serialVersionUID = 4435377935139333805L;

    private String cloudVerifyTicket;
    
    /**
     * The expiry is a string that this class never parses or compares with the clock, so any check
     * for a lapsed ticket must use this value elsewhere.
     */
    private String cloudVerifyTicketExpiresTime;
    
    public String getCloudVerifyTicket()
    {
        return cloudVerifyTicket;
    }

    public String getCloudVerifyTicketExpiresTime()
    {
        return cloudVerifyTicketExpiresTime;
    }

    public void setCloudVerifyTicket(String cloudVerifyTicket)
    {
        this.cloudVerifyTicket = cloudVerifyTicket;
    }

    public void setCloudVerifyTicketExpiresTime(String cloudVerifyTicketExpiresTime)
    {
        this.cloudVerifyTicketExpiresTime = cloudVerifyTicketExpiresTime;
    }
}
