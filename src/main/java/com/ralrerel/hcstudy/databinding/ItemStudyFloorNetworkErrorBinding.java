/*
 * Wraps an inflated network-error view for typed access: bind casts the given root to
 * HCNetworkErrorView and stores that one object in both public fields, so networkErrorView,
 * networkErrorRoot and getRoot all refer to the same view.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcwidget.network.HCNetworkErrorView;

/**
 * Class representing your XML file.
 **/
public final class ItemStudyFloorNetworkErrorBinding implements ViewBinding {
    @NonNull
    public final HCNetworkErrorView networkErrorView;
    @NonNull
    public final HCNetworkErrorView networkErrorRoot;

    public ItemStudyFloorNetworkErrorBinding(@NonNull HCNetworkErrorView networkErrorView, @NonNull HCNetworkErrorView networkErrorRoot) {
        this.networkErrorView = networkErrorView;
        this.networkErrorRoot = networkErrorRoot;
    }

    @Override
    @NonNull
    public HCNetworkErrorView getRoot() {
        return networkErrorView;
    }

    @NonNull
    public static ItemStudyFloorNetworkErrorBinding bind(@NonNull View rootView) {
        // Fails fast with a message naming the parameter, because the cast below would accept null
        // and store it in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        HCNetworkErrorView networkErrorView = (HCNetworkErrorView) rootView;

        return new ItemStudyFloorNetworkErrorBinding(networkErrorView, networkErrorView);
    }
}
