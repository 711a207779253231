package com.lormenia.portalapp.realnameauth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no constructor, inflate or bind. A caller must assign rootLayout before getRoot is used.
 */
public final class ActivityBankIdcardInfoBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    public LinearLayout rootLayout;

    /**
     * Returns the root View of the layout.
     *
     * @return the root View
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
