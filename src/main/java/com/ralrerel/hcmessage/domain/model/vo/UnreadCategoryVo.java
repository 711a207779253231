package com.ralrerel.hcmessage.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class UnreadCategoryVo implements ConsoleItem {
    private int count;
    private int id;
    /**
     * The key here is "publish_time", while MessageVO reads "pulish_time".
     */
    @SerializedName(value = "publish_time")
    private String publishTime;
    private String title;

    public UnreadCategoryVo() {
    }

    /**
     * Arguments come as id then count, while the fields declare count first. Swapping the two ints
     * still compiles.
     */
    public UnreadCategoryVo(int id, int count, String title, String publishTime) {
        this.id = id;
        this.count = count;
        this.title = title;
        this.publishTime = publishTime;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }
}
