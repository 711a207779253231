/*
 * Serializable image entry with public path, name and time fields; the constructor sets them, but
 * they remain mutable afterwards.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import java.io.Serializable;
import java.util.Objects;

import com.ralrerel.hcmiddleware.log.Logger;

public class ImageItem implements Serializable {

    private static final long serialVersionUID = 798741366604844901L;
    private static final String TAG = "ImageItem";

    public String path;

    public String name;

    public long time;

    public ImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Two items are equal when their paths match ignoring case and their times are identical;
        // name is not compared. A non-ImageItem argument throws ClassCastException, which is
        // logged and then answered by Object.equals, so the result is false unless o is this.
        try {
            ImageItem item = (ImageItem) o;
            return this.path.equalsIgnoreCase(item.path) && this.time == item.time;
        } catch (ClassCastException e) {
            Logger.error(TAG, "equals occurs exception!");
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, name, time);
    }
}
