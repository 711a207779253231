/*
 * Holds one page of BlogDO items plus a nullable Integer flag, which isLastPage turns into a
 * boolean.
 */
package com.ralrerel.hcstudy.domain.model.entity;

import java.util.List;

import unnamed.ConsoleItem;

public class HCBlogDataDO implements ConsoleItem {
    private List<BlogDO> blogList;

    private Integer isLastPage;

    public List<BlogDO> getBlogList() {
        return blogList;
    }

    public Integer getIsLastPage() {
        return isLastPage;
    }

    /**
     *  1 :  isLastPage: true
     */
    public boolean isLastPage() {
        // A missing flag counts as not last, so null yields false; otherwise only the value 1 is
        // true, and 0 or 2 give false.
        if (null == isLastPage) {
            return false;
        }
        return isLastPage == 1;
    }

    public void setBlogList(List<BlogDO> blogList) {
        this.blogList = blogList;
    }

    public void setIsLastPage(Integer isLastPage) {
        this.isLastPage = isLastPage;
    }
}
