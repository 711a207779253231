/*
 * Serializable image group with public name, path, cover and item list; equality and hashing look
 * only at name and path, ignoring case.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import com.ralrerel.hcmiddleware.log.Logger;

public class ImageSet implements Serializable {

    private static final long serialVersionUID = -4893619723488312407L;
    private static final String TAG = "ImageSet";

    public String name;

    public String path;

    public ImageItem cover;

    public List<ImageItem> imageItemList;

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // A non-ImageSet argument throws ClassCastException, which is logged and falls back to
        // Object.equals, giving false unless o is this. cover and imageItemList never affect
        // equality.
        try {
            ImageSet set = (ImageSet) o;
            return this.path.equalsIgnoreCase(set.path) && this.name.equalsIgnoreCase(set.name);
        } catch (ClassCastException e) {
            Logger.error(TAG, "equals occurs exception!");
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(foldedHash(name), foldedHash(path));
    }

    /**
     * Hashes one code point at a time after folding each through upper then lower case, so strings
     * that differ only in case hash alike. For example, "Ab" and "aB" both give 31*97+98 = 3105,
     * and null gives 0.
     */
    private static int foldedHash(String s) {
        if (s == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }
}
