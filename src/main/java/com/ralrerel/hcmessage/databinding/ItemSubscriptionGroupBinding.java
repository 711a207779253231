/*
 * Binds a FrameLayout root holding a single RecyclerView. inflate builds item_subscription_group,
 * then bind checks that rv_subscription_group exists before constructing the binding.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ItemSubscriptionGroupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvSubscriptionGroup;

    public ItemSubscriptionGroupBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView rvSubscriptionGroup) {
        this.rootView = rootView;
        this.rvSubscriptionGroup = rvSubscriptionGroup;
    }

    @
    Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionGroupBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup there is no labelled block: a missing rv_subscription_group throws
        // at once with its full resource name.
        id = R.id.rv_subscription_group;
        RecyclerView rvSubscriptionGroup = ViewBindings.findChildViewById(rootView, id);
        if (rvSubscriptionGroup == null) {
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The cast throws ClassCastException if the root view is not a FrameLayout, and it is
        // reached only after the RecyclerView lookup succeeds.
        return new ItemSubscriptionGroupBinding((FrameLayout) rootView, rvSubscriptionGroup);
    }

    @NonNull
    public static ItemSubscriptionGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but inflation never attaches; addView below does that and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_subscription_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
