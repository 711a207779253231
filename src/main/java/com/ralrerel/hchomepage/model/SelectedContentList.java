package com.ralrerel.hchomepage.model;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCBoothVO;

/**
 * One page of the home page's selected contents (/v1/home/selected-contents): news floors in the
 * booth's form, and whether it is the last page (1) or not (0).
 */
public class SelectedContentList extends HCBoothVO {
    @SerializedName("is_last_page")
    private int isLastPage;

    public int getIsLastPage() {
        return isLastPage;
    }
}
