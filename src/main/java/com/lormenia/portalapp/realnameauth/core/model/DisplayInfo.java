/*
 * Holds two display strings, an edit-text hint and a subtitle, with plain accessors. Nothing sets
 * defaults, so both stay null until their setters run.
 */
package com.lormenia.portalapp.realnameauth.core.model;

/**
 * DisplayInfo
 */
public class DisplayInfo {
    /**
     * npsEditTextHint
     */
    private String npsEditTextHint;
    /**
     * userRealnameSubtitle
     */
    private String userRealnameSubtitle;

    public String getNpsEditTextHint() {
        return npsEditTextHint;
    }

    public String getUserRealnameSubtitle() {
        return userRealnameSubtitle;
    }

    public void setNpsEditTextHint(String npsEditTextHint) {
        this.npsEditTextHint = npsEditTextHint;
    }

    public void setUserRealnameSubtitle(String userRealnameSubtitle) {
        this.userRealnameSubtitle = userRealnameSubtitle;
    }
}
