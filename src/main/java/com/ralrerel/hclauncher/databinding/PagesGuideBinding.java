/*
 * Minimal ViewBinding whose getRoot returns the public rootView field; nothing here assigns that
 * field, so it stays null until a caller sets it.
 */
package com.ralrerel.hclauncher.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The type Pages guide binding.
 */
public final class PagesGuideBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
