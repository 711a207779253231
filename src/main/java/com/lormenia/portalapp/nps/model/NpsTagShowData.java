package com.lormenia.portalapp.nps.model;

import java.util.List;

/**
 * The tag group a tag kit shows for the current score: its title and tags.
 */
public class NpsTagShowData {
    private String title;

    private List<String> tags;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
