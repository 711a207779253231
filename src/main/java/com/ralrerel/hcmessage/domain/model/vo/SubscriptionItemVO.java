package com.ralrerel.hcmessage.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * One subscribable subject of a message category: its id, name and subscription status.
 */
public class SubscriptionItemVO implements ConsoleItem {
    private String id;

    private String name;

    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
