/*
 * Mutable holder for one blog entry: an int index and five String fields, each read and written
 * through a matching getter and setter with no validation and no defaults beyond Java's zero and
 * null.
 */
package com.ralrerel.hcstudy.domain.model.entity;

import unnamed.ConsoleItem;

public class BlogDO implements ConsoleItem {
    private int blogIndex;

    private String litImgUrl;

    private String memAlias;

    private String title;

    private String urlId;

    /**
     * Kept as a String rather than a number, so the count is stored exactly as given and no
     * arithmetic is done on it here.
     */
    private String viewNumbers;

    public int getBlogIndex() {
        return blogIndex;
    }

    public String getLitImgUrl() {
        return litImgUrl;
    }

    public String getMemAlias() {
        return memAlias;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlId() {
        return urlId;
    }

    public String getViewNumbers() {
        return viewNumbers;
    }

    public void setBlogIndex(int blogIndex) {
        this.blogIndex = blogIndex;
    }

    public void setLitImgUrl(String litImgUrl) {
        this.litImgUrl = litImgUrl;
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

    public void setViewNumbers(String viewNumbers) {
        this.viewNumbers = viewNumbers;
    }
}
