/*
 * Wraps a LinearLayout root set directly by the caller, with no bind method. getRoot returns that
 * field as it was assigned.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTabBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() { return root; }
}
