package com.ralrerel.hcwidget.safeprotect.check.model;

import unnamed.ConsoleItem;

/**
 * Reply to a protection code send: the ticket the code check goes with.
 */
public class SendSMSResultModel implements ConsoleItem {
    private String ticket;

    public String getTicket() {
        return ticket;
    }
}
