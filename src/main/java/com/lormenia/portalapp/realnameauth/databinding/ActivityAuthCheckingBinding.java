/*
 * Gives a view binding whose root is a LinearLayout held in the public, mutable rootView field,
 * which getRoot returns unchanged.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuthCheckingBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
