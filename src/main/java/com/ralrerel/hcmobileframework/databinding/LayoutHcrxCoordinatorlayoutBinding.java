package com.ralrerel.hcmobileframework.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hccommonui.coordinator.CoordinatorLayout;

/**
 * Root is the CoordinatorLayout from com.ralrerel.hccommonui, not the androidx one; getRoot returns
 * rootView unchanged.
 */
public final class LayoutHcrxCoordinatorlayoutBinding implements ViewBinding {
    @NonNull
    public CoordinatorLayout rootView;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
