/*
 * Root object of the interest JSON asset: the list of tag groups. When it is absent or empty,
 * InterestActivity substitutes an empty list.
 */
package com.ralrerel.hcwidget.interest.model;

import java.util.List;

import unnamed.ConsoleItem;

/**
 *  兴趣总列表
 */
public class InterestModel implements ConsoleItem {
    private List<InterestItemModel> interestList;

    public List<InterestItemModel> getInterestList() {
        return interestList;
    }

    public void setInterestList(List<InterestItemModel> interestList) {
        this.interestList = interestList;
    }
}
