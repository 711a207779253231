/*
 * Groups a titled list of tool entries and serves as the element type of both arrays in the cloud
 * service and tools data model; the list is stored and returned as given.
 */
package com.ralrerel.arkuix.domain.entity.search.result;

import java.util.List;

import unnamed.DataModel;

public class CloudServiceToolsGroupDO implements DataModel {

    private List<CloudServiceToolsDO> contents;
    private String title;

    public List<CloudServiceToolsDO> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public void setContents(List<CloudServiceToolsDO> contents) {
        this.contents = contents;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
