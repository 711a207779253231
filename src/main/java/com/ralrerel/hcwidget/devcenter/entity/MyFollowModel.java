/*
 * Pairs one BBSLiveData entry with the followed developers as a list of OverviewData. Both are
 * stored as given, so either can be null until it is set.
 */
package com.ralrerel.hcwidget.devcenter.entity;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 我的关注数据类
 *
 */
public class MyFollowModel implements ConsoleItem {
    private BBSLiveData bbsLive;
    private List<OverviewData> myDeveloper;

    public BBSLiveData getBbsLive() {
        return bbsLive;
    }

    public List<OverviewData> getMyDeveloper() {
        return myDeveloper;
    }

    public void setBbsLive(BBSLiveData bbsLive) {
        this.bbsLive = bbsLive;
    }

    public void setMyDeveloper(List<OverviewData> myDeveloper) {
        this.myDeveloper = myDeveloper;
    }
}
