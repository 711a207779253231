/*
 * Holds one collected-data item as Gson parses it from JSON, with snake_case keys bound through
 * SerializedName. AboutUsModelMapperImpl.convertItemCollectedInfo copies all seven fields into an
 * ItemCollectedInfoDO.
 */
package com.ralrerel.hcmine.next.domain.model.about.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class ItemCollectedInfoVO implements ConsoleItem {

    @SerializedName("action_page")
    private String actionPage;

    @SerializedName("action_type")
    private String actionType;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("need_collection")
    private String needCollection;

    /**
     * Purpose, scene and type carry no SerializedName, so under Gson's default naming their JSON
     * keys match the field names.
     */
    private String purpose;

    private String scene;

    private String type;

    public String getActionPage() {
        return actionPage;
    }

    public String getActionType() {
        return actionType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNeedCollection() {
        return needCollection;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getScene() {
        return scene;
    }

    public String getType() {
        return type;
    }

    /**
     * This is the only setter here, so a caller can overwrite type after parsing.
     */
    public void setType(String type) {
        this.type = type;
    }
}
