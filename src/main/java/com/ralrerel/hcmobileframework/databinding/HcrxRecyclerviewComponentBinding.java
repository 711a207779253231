/*
 * View binding whose root is an HCRefreshLayout kept in a public writable field; getRoot returns
 * that field's current value.
 */
package com.ralrerel.hcmobileframework.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;

public final class HcrxRecyclerviewComponentBinding implements ViewBinding {
    @NonNull
    public HCRefreshLayout rootView;

    @Override
    @NonNull
    public HCRefreshLayout getRoot() {
        return rootView;
    }
}
