/*
 * Pairs a ticket string with its ticket id as a plain mutable bean; unlike HCUserInfoData, it
 * implements only ConsoleItem and not Serializable.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import unnamed.ConsoleItem;

public class HCTicketModel implements ConsoleItem
{
    private String ticket;

    private String ticketId;

    public String getTicket()
    {
        return ticket;
    }

    public String getTicketId()
    {
        return ticketId;
    }

    public void setTicket(String ticket)
    {
        this.ticket = ticket;
    }

    public void setTicketId(String ticketId)
    {
        this.ticketId = ticketId;
    }
}
