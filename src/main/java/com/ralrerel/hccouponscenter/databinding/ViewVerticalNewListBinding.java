/*
 * Wraps a LinearLayout root that the caller sets directly, with no bind method. getRoot returns
 * that field as assigned, without any lookup or check.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewVerticalNewListBinding implements ViewBinding {

    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
