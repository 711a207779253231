/*
 * A request holder with three strings, a domain id, a service URI and a user id, that have plain
 * accessors. Only toString adds behaviour.
 */
package com.ralrerel.hcmobileframework.galaxy.syncloginstatus;

import unnamed.ConsoleItem;

public class ThirdAuthReqModel implements ConsoleItem {
    private String domainId;
    private String serviceUri;
    private String userId;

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

    /**
     * The fields print in the order domainId, userId, serviceUri, each in single quotes, and a
     * null prints as the text null. For example: ThirdAuthReqModel{domainId='d', userId='null',
     * serviceUri='s'}.
     */
    @Override
    public String toString() {
        return "ThirdAuthReqModel{"
            + "domainId='" + domainId + '\''
            + ", userId='" + userId + '\''
            + ", serviceUri='" + serviceUri + '\''
            + '}';
    }
}
