package com.ralrerel.hcwidget.devcenter.request;

import java.util.List;

/**
 * Request of /appmgrService 18010: the ids of the forums the user follows, in their order.
 */
public class FollowForumReq {
    private List<String> resourceIds;

    public void setResourceIds(List<String> resourceIds) {
        this.resourceIds = resourceIds;
    }
}
