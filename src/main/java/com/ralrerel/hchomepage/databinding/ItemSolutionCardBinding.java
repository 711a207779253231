/*
 * getRoot returns whatever LinearLayout is currently stored in the public, non-final rootLayout
 * field, as ViewBinding requires.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 卡片方案Item
 */
public final class ItemSolutionCardBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
