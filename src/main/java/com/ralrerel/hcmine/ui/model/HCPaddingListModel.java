/*
 * Turns the content items of one floor model into a list of user plate models, each wrapping a new
 * floor model copied field by field from its item. setContentList replaces the whole list rather
 * than appending to it. getContentList returns that same LinkedList instance, so changes a caller
 * makes to it show up here, and it returns null until setContentList has run.
 */
package com.ralrerel.hcmine.ui.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.LinkedList;

import unnamed.ConsoleItem;

/**
 * desc: padding list model
 *
 */
public class HCPaddingListModel implements ConsoleItem {
    /**
     * user plate model list
     */
    private LinkedList<HCUserPlateModel> contentList;

    public LinkedList<HCUserPlateModel> getContentList() {
        return contentList;
    }

    /**
     * convert to HCUserPlateModel
     *
     * @param sourceModel source data model
     */
    public void setContentList(HCFloorModel sourceModel) {
        // The list is filled before it is assigned, so a null sourceModel throws on the loop line
        // and the previous list stays in place. An empty source produces an empty list, not null.
        LinkedList<HCUserPlateModel> targetModelList = new LinkedList<>();

        for (HCContentModel item : sourceModel.getContentList()) {
            HCUserPlateModel targetModelItem = new HCUserPlateModel();
            HCFloorModel targetFloorModelItem = new HCFloorModel();

            // 将content中的变量转移到floor中
            targetFloorModelItem.setTitle(item.getTitle());
            targetFloorModelItem.setSubTitle(item.getSubTitle());
            targetFloorModelItem.setApplicationInfo(item.getApplicationInfo());
            targetFloorModelItem.setBackgroundUrl(item.getBackgroundUrl());
            targetFloorModelItem.setIconUrl(item.getIconUrl());
            targetFloorModelItem.setContentList(item.getContentList());
            targetModelItem.setFloorModel(targetFloorModelItem);

            targetModelList.add(targetModelItem);
        }
        this.contentList = targetModelList;
    }
}
