/*
 * Holds one blog entry as read from JSON by Gson, which fills the private fields by reflection
 * because the class has no setters; other code can only read it.
 */
package com.ralrerel.hcstudy.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class BlogVO implements ConsoleItem {
    /**
     * title, intro and author carry no annotation, so Gson matches them to JSON keys of the same
     * name.
     */
    private String title;
    @SerializedName("url_id")
    private String urlId;
    /**
     * StudyModelMapperImpl.toBlogData copies only title, urlId, litImgUrl, memAlias and
     * viewNumbers, so intro and the other fields stay on this object.
     */
    private String intro;
    @SerializedName("created_at")
    private String createTime;
    @SerializedName("litimg_url")
    private String litImgUrl;
    @SerializedName("mem_alias")
    private String memAlias;
    @SerializedName("mem_photo")
    private String memPhoto;
    private String author;
    /**
     * The counts are held as strings and passed on unchanged, not parsed into numbers.
     */
    @SerializedName("view_nums")
    private String viewNumbers;
    @SerializedName("vote_nums")
    private String voteNumbers;
    @SerializedName("comm_nums")
    private String commNumbers;

    public String getTitle() {
        return title;
    }

    public String getUrlId() {
        return urlId;
    }

    public String getIntro() {
        return intro;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLitImgUrl() {
        return litImgUrl;
    }

    public String getMemAlias() {
        return memAlias;
    }

    public String getMemPhoto() {
        return memPhoto;
    }

    public String getAuthor() {
        return author;
    }

    public String getViewNumbers() {
        return viewNumbers;
    }

    public String getVoteNumbers() {
        return voteNumbers;
    }

    public String getCommNumbers() {
        return commNumbers;
    }
}
