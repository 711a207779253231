/*
 * A titled group of products: one booth holds a title and its list of HCCommonProduct entries, and
 * both are null until set.
 */
package com.ralrerel.hcmobileframework.commonservice.datamodel;

import java.io.Serializable;
import java.util.List;

import unnamed.ConsoleItem;

/**
 * 描述：工作台展位对象
 */
public class HCCommonBooth implements ConsoleItem, Serializable {

    /**
     * Serializing a booth also serializes its contents list, so HCCommonProduct has to be
     * Serializable, which it is.
     */
    private static final long serialVersionUID = -3475082235774765670L;
    /**
     * 标题
     */
    private String title;
    /**
     * 展位内容列表
     */
    private List<HCCommonProduct> contents;

    public List<HCCommonProduct> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public void setContents(List<HCCommonProduct> contents) {
        this.contents = contents;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
