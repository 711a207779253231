/*
 * Pairs a display name with a list of ItemCollectedInfoVO read from the data_items key;
 * convertPersonalInfoCollectedData converts that list element by element.
 */
package com.ralrerel.hcmine.next.domain.model.about.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class PersonalInfoCollectedDataVO implements ConsoleItem {

    @SerializedName("data_items")
    private List<ItemCollectedInfoVO> dataItems;

    @SerializedName("display_name")
    private String displayName;

    public List<ItemCollectedInfoVO> getDataItems() {
        return dataItems;
    }

    public String getDisplayName() {
        return displayName;
    }
}
