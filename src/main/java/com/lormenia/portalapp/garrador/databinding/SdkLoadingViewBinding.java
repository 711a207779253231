/*
 * Binds the loading overlay layout: an HCLoadingView child and the RelativeLayout root. inflate
 * builds R.layout.sdk_loading_view and hands the root to bind. bind finds auth_loading_view or
 * throws a NullPointerException naming it. sdkLoadingViewContainer is not looked up; it is the
 * root itself, so it and rootView always refer to the same object.
 */
package com.lormenia.portalapp.garrador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.core.view.HCLoadingView;

public final class SdkLoadingViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HCLoadingView authLoadingView;

    /**
     * Same object as rootView, set from the cast root in bind.
     */
    @NonNull
    public final RelativeLayout sdkLoadingViewContainer;

    public SdkLoadingViewBinding(@NonNull RelativeLayout rootView,
            @NonNull HCLoadingView authLoadingView,
            @NonNull RelativeLayout sdkLoadingViewContainer) {
        this.rootView = rootView;
        this.authLoadingView = authLoadingView;
        this.sdkLoadingViewContainer = sdkLoadingViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind receives the RelativeLayout root. Attaching
        // afterwards requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sdk_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkLoadingViewBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so the error can name the missing view.
        int id;
        // Only auth_loading_view is looked up, so a break here always reports that id.
        missingId: {
            id = R.id.auth_loading_view;
            HCLoadingView authLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (authLoadingView == null) {
                break missingId;
            }

            // The root layout doubles as the container.
            RelativeLayout sdkLoadingViewContainer = (RelativeLayout) rootView;

            // Both the root and container arguments are the cast rootView, which must be a
            // RelativeLayout or the cast throws ClassCastException.
            return new SdkLoadingViewBinding((RelativeLayout) rootView, authLoadingView,
                    sdkLoadingViewContainer);
        }
        // Builds the error from the resource name of auth_loading_view, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
