/*
 * Holds the ticket list of a keep-alive response. Unlike the other models here it is not
 * Serializable, and the list is returned as stored, possibly null.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.util.List;

import unnamed.ConsoleItem;

public class HCKeepAliveRespModel implements ConsoleItem {
    private List<HCTicketModel> ticketList;

    public List<HCTicketModel> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<HCTicketModel> ticketList) {
        this.ticketList = ticketList;
    }
}
