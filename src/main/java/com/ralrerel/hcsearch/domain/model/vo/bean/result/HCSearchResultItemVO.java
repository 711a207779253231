/*
 * Read-only twin of the DO's five text fields, without the stats; with no setters, values arrive
 * through direct field writes.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.result;

/**
 * 搜索结果条目
 */
public class HCSearchResultItemVO {
    private String id;

    private String title;

    private String content;

    private String url;

    private String from;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getFrom() {
        return from;
    }
}
