/*
 * getRoot returns whatever RelativeLayout is currently stored in the public, non-final rootLayout
 * field, as ViewBinding requires.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 产品的第一个item
 */
public final class ItemProductFirstBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
