/*
 * Implements ViewBinding by returning the public subItemLayout field, which must be assigned
 * before getRoot is called, as the root RelativeLayout.
 */
package com.ralrerel.hcssh.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuAreaSubItemBinding implements ViewBinding {
    @NonNull
    public RelativeLayout subItemLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return subItemLayout;
    }
}
