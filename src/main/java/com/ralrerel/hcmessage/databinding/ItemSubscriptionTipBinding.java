/*
 * Binds a layout whose only bound view is its FrameLayout root, so bind does no id lookups and
 * just wraps the view it receives.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcmessage.R;

public final class ItemSubscriptionTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemSubscriptionTipBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @
    Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionTipBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard. A null rootView throws
        // NullPointerException with the message rootView instead of reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSubscriptionTipBinding((FrameLayout) rootView);
    }

    @NonNull
    public static ItemSubscriptionTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_subscription_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
