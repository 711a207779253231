/*
 * Mutable holder for one blog entry: a numeric index plus strings for an image link, member alias,
 * title, URL id and view count, each read and written by a getter and setter that store values
 * without checks.
 */
package com.ralrerel.arkuix.domain.entity.developer;

import unnamed.DataModel;

/**
 * 博客
 *
 */
public class BlogDO implements DataModel {
    /**
     * Primitive int, so an index that was never set reads as 0 rather than null.
     */
    private int blogIndex;
    private String litimgUrl;
    private String memAlias;
    private String title;
    private String urlId;
    private String viewNums;

    public int getBlogIndex() {
        return this.blogIndex;
    }

    public String getLitImgUrl() {
        return this.litimgUrl;
    }

    public String getMemAlias() {
        return this.memAlias;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrlId() {
        return this.urlId;
    }

    /**
     * Reads viewNums; the count stays a string and is never parsed here.
     */
    public String getViewNumbers() {
        return this.viewNums;
    }

    public void setBlogIndex(int blogIndex) {
        this.blogIndex = blogIndex;
    }

    public void setLitImgUrl(String litimgUrl) {
        this.litimgUrl = litimgUrl;
    }

    public void setMemAlias(String memAlias) {
        this.memAlias = memAlias;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }

    public void setViewNumbers(String viewNums) {
        this.viewNums = viewNums;
    }
}
