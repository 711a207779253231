/*
 * Holds a RelativeLayout root plus label and buttonLayout references as plain mutable fields.
 * There is no bind method, so the caller assigns them directly, and getRoot returns whatever root
 * was set.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMorePackageButtonBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;
    @NonNull
    public TextView label;
    @NonNull
    public RelativeLayout buttonLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
