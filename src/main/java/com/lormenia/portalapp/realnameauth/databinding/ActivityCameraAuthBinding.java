package com.lormenia.portalapp.realnameauth.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no constructor, inflate or bind. A caller must assign rootLayout before getRoot is used.
 */
public final class ActivityCameraAuthBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    public RelativeLayout rootLayout;

    /**
     * Returns the root View of the layout.
     *
     * @return the root View
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
