/*
 * Holds two arrays of grouped entries, one for cloud services and one for tools, each returned by
 * reference as stored.
 */
package com.ralrerel.arkuix.domain.entity.search.result;

import unnamed.DataModel;

public class CloudServiceToolsDataDO implements DataModel {

    private CloudServiceToolsGroupDO[] cloudServices;
    private CloudServiceToolsGroupDO[] tools;

    public CloudServiceToolsGroupDO[] getCloudServices() {
        return cloudServices;
    }

    public CloudServiceToolsGroupDO[] getTools() {
        return tools;
    }

    public void setCloudServices(CloudServiceToolsGroupDO[] cloudServices) {
        this.cloudServices = cloudServices;
    }

}
