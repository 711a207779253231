/*
 * One titled group of entries, the element type shared by both the services array and the tools
 * array of the data object.
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import java.util.List;

import unnamed.DataModel;

public class CloudServiceToolsGroupVO implements DataModel {
    private List<CloudServiceToolsVO> contents;

    private String title;

    public List<CloudServiceToolsVO> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }
}
