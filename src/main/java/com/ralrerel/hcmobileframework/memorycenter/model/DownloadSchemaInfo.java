/*
 * A pair of strings, a channel and an app action, with plain accessors. Each instance is one
 * element of the downloadSchemaMap list that HCConfigModel holds.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import unnamed.ConsoleItem;

/**
 * downloadSchemaMap
 */
public class DownloadSchemaInfo implements ConsoleItem {
    private String appAction;
    private String channel;

    public String getAppAction() {
        return appAction;
    }

    public String getChannel() {
        return channel;
    }

    public void setAppAction(String appAction) {
        this.appAction = appAction;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The output is labelled downloadSchemaMap rather than with the class name, and channel prints
     * before appAction.
     */
    @Override
    public String toString() {
        return "downloadSchemaMap{"
                + "channel='" + channel + '\''
                + ", appAction='" + appAction + '\''
                + '}';
    }
}
