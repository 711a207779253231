/*
 * Holds one titled group of HCCommonProduct entries with an int type and a String mode. It is
 * Serializable, so instances can be written through Java object streams, and toString renders
 * every field, including the list.
 */
package com.ralrerel.hcconsole.datamodel;

import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.io.Serializable;
import java.util.List;

import unnamed.ConsoleItem;

public class HCCloudServiceBooth implements ConsoleItem, Serializable {
    /**
     * Fixed stream version id; changing it makes instances serialized earlier fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -612588185790920893L;
    private String title;
    private int type;
    private String mode;
    private List<HCCommonProduct> contentList;

    public List<HCCommonProduct> getContentList() {
        return contentList;
    }

    public String getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getContentList.
     */
    public void setContentList(List<HCCommonProduct> contentList) {
        this.contentList = contentList;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HCCloudServiceBooth{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mode='" + mode + '\'' +
                ", contentList=" + contentList +
                '}';
    }
}
