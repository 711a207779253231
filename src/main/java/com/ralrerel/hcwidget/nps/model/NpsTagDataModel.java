/*
 * Holds one tag group: a title, a scope list of integers and a list of tag strings, all null until
 * their setters run. Lists are kept by reference, and toString prints the three fields.
 */
package com.ralrerel.hcwidget.nps.model;

import unnamed.ConsoleItem;

import java.util.List;

public class NpsTagDataModel implements ConsoleItem {
    private String title;

    private List<Integer> scope;

    private List<String> tags;

    public List<Integer> getScope() {
        return scope;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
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

    @Override
    public String toString() {
        return "NpsTagDataModel{" +
                "title='" + title + '\'' +
                ", scope=" + scope +
                ", tags=" + tags +
                '}';
    }
}
