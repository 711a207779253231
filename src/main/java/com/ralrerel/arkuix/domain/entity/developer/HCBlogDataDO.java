/*
 * Wraps one page of blog results: a list of BlogDO entries and a last-page marker that
 * isLastPage() turns into a boolean.
 */
package com.ralrerel.arkuix.domain.entity.developer;

import java.util.List;

import unnamed.DataModel;

/**
 * 数据内容：博客List + 是否为最后一页
 *
 */
public class HCBlogDataDO implements DataModel {
    private List<BlogDO> blogList;
    private Integer isLastPage;

    public List<BlogDO> getBlogList() {
        return this.blogList;
    }

    public Integer getIsLastPage() {
        return this.isLastPage;
    }

    /**
     * Null counts as not last; only the value 1 gives true, so 0 or 2 both give false.
     */
    public boolean isLastPage() {
        if (this.isLastPage == null) {
            return false;
        } else {
            return this.isLastPage.intValue() == 1;
        }
    }

    public void setBlogList(List<BlogDO> blogList) {
        this.blogList = blogList;
    }

    public void setIsLastPage(Integer isLastPage) {
        this.isLastPage = isLastPage;
    }
}
