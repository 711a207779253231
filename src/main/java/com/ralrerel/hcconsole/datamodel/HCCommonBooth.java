/*
 * Serializable data holder for one titled booth: a title plus the list of products shown under it,
 * with plain getters and setters and no logic.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.DataModel;

import java.io.Serializable;
import java.util.List;

public class HCCommonBooth implements DataModel, Serializable {
    /**
     * Fixed serial version keeps Java-serialized booths readable across builds as long as the
     * field set stays compatible.
     */
    private static final long serialVersionUID = -3475082235774765670L;

    private List<HCCommonProduct> contents;

    private String title;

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
