package com.ralrerel.hchomepage.popupnotice.model;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;

import unnamed.ConsoleItem;

/**
 * The pop-up notices of the home page from config/pop/get: an urgent notice, an activity notice
 * and an update notice. Each is null when the server sends none.
 */
public class PopUpNoticeModel implements ConsoleItem {

    @SerializedName("urgent_notice")
    private UrgentNoticeModel urgentNotice;

    @SerializedName("activity_notice")
    private ActivityNoticeModel activityNotice;

    @SerializedName("update_notice")
    private HCUpdateData updateNotice;

    public UrgentNoticeModel getUrgentNotice() {
        return urgentNotice;
    }

    public ActivityNoticeModel getActivityNotice() {
        return activityNotice;
    }

    public HCUpdateData getUpdateNotice() {
        return updateNotice;
    }
}
