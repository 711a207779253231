/*
 * Holds cloud services and tools, each as an array of titled groups; the services are read from
 * "cloud_services" and the tools from "tools".
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

public class CloudServiceToolsDataVO implements DataModel {
    @SerializedName("cloud_services")
    private CloudServiceToolsGroupVO[] cloudServices;

    /**
     * Null, not an empty array, when the key is missing.
     */
    private CloudServiceToolsGroupVO[] tools;

    public CloudServiceToolsGroupVO[] getCloudServices() {
        return cloudServices;
    }

    public CloudServiceToolsGroupVO[] getTools() {
        return tools;
    }
}
