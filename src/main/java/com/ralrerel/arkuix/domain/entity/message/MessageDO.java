/*
 * Mutable record for one message-centre entry: identity and category ids, title, body text and
 * image, an action with text, description and URL, a publish time, read status, request type and a
 * validity flag. Every value except valid is stored as a raw string, and every setter assigns
 * without checks.
 */
package com.ralrerel.arkuix.domain.entity.message;

import unnamed.DataModel;

/**
 * 消息中心：消息
 *
 */
public class MessageDO implements DataModel {
    private String actionDesc;
    private String actionText;
    private String actionUrl;
    private String categoryId;
    private String categoryName;
    private String contentDetail;
    private String contentImage;
    private String id;
    /**
     * Publish time is kept as text, with no parsing or format rule here.
     */
    private String pulishTime;
    /**
     * Read status is a string, not a boolean, so callers compare its text.
     */
    private String readStatus;
    private String requestType;
    private String subCategoryId;
    private String title;
    private String type;
    /**
     * Primitive boolean, so a flag that was never set reads as false.
     */
    private boolean valid;

    public String getActionDesc() {
        return this.actionDesc;
    }

    public String getActionText() {
        return this.actionText;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getContentDetail() {
        return this.contentDetail;
    }

    public String getContentImage() {
        return this.contentImage;
    }

    public String getId() {
        return this.id;
    }

    public String getPulishTime() {
        return this.pulishTime;
    }

    public String getReadStatus() {
        return this.readStatus;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public String getSubCategoryId() {
        return this.subCategoryId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public boolean isValid() {
        return this.valid;
    }

    /**
     * Each action setter stores its argument as given; setActionDesc, setActionText and
     * setActionUrl touch only their own field.
     */
    public void setActionDesc(String desc) {
        this.actionDesc = desc;
    }

    public void setActionText(String text) {
        this.actionText = text;
    }

    public void setActionUrl(String url) {
        this.actionUrl = url;
    }

    /**
     * The parameter is named id but this writes categoryId; the id field is changed only by setId.
     */
    public void setCategoryId(String id) {
        this.categoryId = id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContentDetail(String detail) {
        this.contentDetail = detail;
    }

    public void setContentImage(String image) {
        this.contentImage = image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPulishTime(String time) {
        this.pulishTime = time;
    }

    public void setReadStatus(String status) {
        this.readStatus = status;
    }

    /**
     * The parameter named type writes requestType, leaving the type field untouched.
     */
    public void setRequestType(String type) {
        this.requestType = type;
    }

    /**
     * Same parameter name as setId, yet this writes subCategoryId.
     */
    public void setSubCategoryId(String id) {
        this.subCategoryId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
