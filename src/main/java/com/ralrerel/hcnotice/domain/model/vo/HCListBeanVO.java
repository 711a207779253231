/*
 * Read-only list row: six fields, each exposed by a getter and none by a setter, so values arrive
 * through direct field writes.
 */
package com.ralrerel.hcnotice.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * One notice of the list /noticesService 13301 answers.
 */
public class HCListBeanVO implements ConsoleItem {
    private String id;

    private String title;

    private String url;

    private String time;

    /**
     * Typed as Object, so callers must check its runtime type before using it.
     */
    private Object content;

    private String typeName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public Object getContent() {
        return content;
    }

    public String getTypeName() {
        return typeName;
    }
}
