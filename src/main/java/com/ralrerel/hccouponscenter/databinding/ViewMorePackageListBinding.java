/*
 * Wraps a single RelativeLayout root that the caller assigns directly, since there is no bind
 * method. getRoot returns that field without any lookup or check.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMorePackageListBinding implements ViewBinding {

    @NonNull
    public RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
