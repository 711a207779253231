/*
 * Groups a title, a list of Integer values named scope and a list of tag strings, stored and
 * returned exactly as given; NpsItemDataModel keeps a list of these.
 */
package com.lormenia.portalapp.realnameauth.nps.model;

import java.util.List;

/**
 * 标签信息
 */
public class NpsTagDataModel {
    private String title;
    /**
     * Getters hand back these lists themselves, so callers share them with this object.
     */
    private List<Integer> scope;
    private List<String> tags;

    public List<Integer> getScope() {
        return this.scope;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public String getTitle() {
        return this.title;
    }

    public void setScope(List<Integer> scope) {
        this.scope = scope;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "NpsTagDataModel{title='" + this.title + '\'' + ", scope=" + this.scope + ", tags=" + this.tags + '}';
    }
}
