/*
 * Aggregates the pieces one console screen is built from: followed resources, floor models, tab
 * floor models, a resource monitor model, cloud service and common tool product lists, recent
 * applications and a resource summary. Each of the eight fields is written and read on its own
 * through its setter and getter. There is no required order between calls and no derived state.
 * Every field stays null until its setter runs, so readers must handle a partly filled instance.
 */
package com.ralrerel.hcconsole.datamodel;

import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleFloorModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.List;

import unnamed.ConsoleItem;

public class HCConsoleData implements ConsoleItem {
    private List<HCFollowResource> followResourceList;

    private List<HCFloorModel> floorModelList;

    private List<HCConsoleFloorModel> tabs;

    private HCConsoleResourceModel consoleResourceModel;

    /**
     * Has the same element type as myCommonToolList; the two lists are kept apart only by which
     * setter fills them.
     */
    private List<HCCommonProduct> myCloudServiceList;

    private List<HCRecentApplication> recentApplications;

    /**
     * Accessor names follow the field name, hence getHcMyResourceSummary rather than
     * getMyResourceSummary.
     */
    private HCMyResourceSummary hcMyResourceSummary;

    private List<HCCommonProduct> myCommonToolList;

    public HCConsoleResourceModel getConsoleResourceModel() {
        return consoleResourceModel;
    }

    public List<HCFloorModel> getFloorModelList() {
        return floorModelList;
    }

    public List<HCFollowResource> getFollowResourceList() {
        return followResourceList;
    }

    public HCMyResourceSummary getHcMyResourceSummary() {
        return hcMyResourceSummary;
    }

    public List<HCCommonProduct> getMyCloudServiceList() {
        return myCloudServiceList;
    }

    public List<HCCommonProduct> getMyCommonToolList() {
        return myCommonToolList;
    }

    public List<HCRecentApplication> getRecentApplications() {
        return recentApplications;
    }

    public List<HCConsoleFloorModel> getTabs() {
        return tabs;
    }

    public void setConsoleResourceModel(HCConsoleResourceModel consoleResourceModel) {
        this.consoleResourceModel = consoleResourceModel;
    }

    /**
     * Setters assign the argument directly, so a list passed here stays shared with the caller,
     * and a null argument clears the field.
     */
    public void setFloorModelList(List<HCFloorModel> floorModelList) {
        this.floorModelList = floorModelList;
    }

    public void setFollowResourceList(List<HCFollowResource> followResourceList) {
        this.followResourceList = followResourceList;
    }

    public void setHcMyResourceSummary(HCMyResourceSummary hcMyResourceSummary) {
        this.hcMyResourceSummary = hcMyResourceSummary;
    }

    public void setMyCloudServiceList(List<HCCommonProduct> myCloudServiceList) {
        this.myCloudServiceList = myCloudServiceList;
    }

    public void setMyCommonToolList(List<HCCommonProduct> myCommonToolList) {
        this.myCommonToolList = myCommonToolList;
    }

    public void setRecentApplications(List<HCRecentApplication> recentApplications) {
        this.recentApplications = recentApplications;
    }

    public void setTabs(List<HCConsoleFloorModel> tabs) {
        this.tabs = tabs;
    }
}
