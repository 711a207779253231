package com.lormenia.portalapp.nps.model;

import java.io.Serializable;
import java.util.List;

/**
 * 标签模型数据类
 *
 */
public class NpsTagDataModel implements Serializable {
    private static final long serialVersionUID = 9076714915732441377L;

    private String title;

    private List<String> tags;

    private List<Integer> scope;

    /**
     * geter for scope
     *
     * @return scope
     */
    public List<Integer> getScope() {
        return scope;
    }

    /**
     * geter for tags
     *
     * @return tags
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * geter for title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * seter for scope
     *
     * @param scope scope
     */
    public void setScope(final List<Integer> scope) {
        this.scope = scope;
    }

    /**
     * seter for tags
     *
     * @param tags tags
     */
    public void setTags(final List<String> tags) {
        this.tags = tags;
    }

    /**
     * seter for title
     *
     * @param title title
     */
    public void setTitle(final String title) {
        this.title = title;
    }
}
