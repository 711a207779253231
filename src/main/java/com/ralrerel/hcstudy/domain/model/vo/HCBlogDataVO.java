/*
 * Holds one page of blog results from JSON: the entries under blog_list and a last-page marker
 * under is_last_page.
 */
package com.ralrerel.hcstudy.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCBlogDataVO implements ConsoleItem {
    @SerializedName("blog_list")
    private List<BlogVO> blogList;
    /**
     * An Integer rather than an int, so it stays null when the key is absent.
     */
    @SerializedName("is_last_page")
    private Integer isLastPage;

    public List<BlogVO> getBlogList() {
        return blogList;
    }

    public Integer getIsLastPage() {
        return isLastPage;
    }
}
