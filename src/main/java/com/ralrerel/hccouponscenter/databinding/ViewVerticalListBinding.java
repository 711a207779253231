/*
 * Wraps a LinearLayout root that the caller assigns directly, since no bind method exists. getRoot
 * returns that field without any lookup or validation.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewVerticalListBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
