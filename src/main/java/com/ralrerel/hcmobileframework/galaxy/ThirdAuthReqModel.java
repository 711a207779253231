/*
 * Holds three strings, domainId, userId and serviceUri, each null until set, as a mutable
 * ConsoleItem. Nothing parses or validates serviceUri. toString prints the three values quoted in
 * declaration order.
 */
package com.ralrerel.hcmobileframework.galaxy;

import unnamed.ConsoleItem;

public class ThirdAuthReqModel implements ConsoleItem {

    private String domainId;

    private String userId;

    private String serviceUri;

    public String getDomainId() {
        return domainId;
    }

    public String getServiceUri() {
        return serviceUri;
    }

    public String getUserId() {
        return userId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setServiceUri(String serviceUri) {
        this.serviceUri = serviceUri;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ThirdAuthReqModel{" + "domainId='" + this.domainId + '\''
                + ", userId='" + this.userId + '\'' + ", serviceUri='" + this.serviceUri + '\'' + '}';
    }
}
