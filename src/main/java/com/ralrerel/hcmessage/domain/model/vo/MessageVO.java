package com.ralrerel.hcmessage.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * Message entry read from JSON by Gson using the snake_case keys. There are no setters, so an
 * instance built with the plain constructor keeps every field null or false.
 */
public class MessageVO implements ConsoleItem {

    @SerializedName("action_desc")
    private String actionDesc;
    @SerializedName("action_text")
    private String actionText;
    @SerializedName("action_url")
    private String actionUrl;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("content_detail")
    private String contentDetail;
    @SerializedName("content_image")
    private String contentImage;

    private String id;
    /**
     * Gson matches "pulish_time" literally. Changing this spelling leaves publishTime null for
     * payloads that use this key.
     */
    @SerializedName("pulish_time")
    private String publishTime;
    @SerializedName("read_status")
    private String readStatus;
    @SerializedName("request_type")
    private String requestType;
    @SerializedName("sub_category_id")
    private String subCategoryId;
    private String title;
    private String type;
    /**
     * Stays false when the key is absent from the JSON.
     */
    private boolean valid;


    public MessageVO() {
    }


    public String getActionDesc() {
        return actionDesc;
    }

    public String getActionText() {
        return actionText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isValid() {
        return valid;
    }

}
