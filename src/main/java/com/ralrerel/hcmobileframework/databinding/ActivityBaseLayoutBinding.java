/*
 * View binding for a base activity layout; its RelativeLayout root sits in a public, assignable
 * field that getRoot returns unchanged.
 */
package com.ralrerel.hcmobileframework.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
