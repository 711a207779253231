package com.ralrerel.hcwidget.devcenter.entity;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * Reply of /appmgrService 18011: the floors of the developer overview.
 */
public class OverviewModel implements ConsoleItem {
    private List<OverviewFloor> contentList;

    public List<OverviewFloor> getContentList() {
        return contentList;
    }
}
