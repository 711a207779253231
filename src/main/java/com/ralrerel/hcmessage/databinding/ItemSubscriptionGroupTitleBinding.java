/*
 * Binds a FrameLayout root wrapping one TextView. inflate builds item_subscription_group_title and
 * passes the tree to bind, which checks that tv_subscription_group_title exists before
 * constructing the binding.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ItemSubscriptionGroupTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvSubscriptionGroupTitle;

    public ItemSubscriptionGroupTitleBinding(@NonNull FrameLayout rootView,
        @NonNull TextView tvSubscriptionGroupTitle) {
        this.rootView = rootView;
        this.tvSubscriptionGroupTitle = tvSubscriptionGroupTitle;
    }

    @
    Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionGroupTitleBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a missing tv_subscription_group_title throws directly here,
        // with the message carrying its package:type/entry resource name.
        id = R.id.tv_subscription_group_title;
        TextView tvSubscriptionGroupTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubscriptionGroupTitle == null) {
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
        // has already passed.
        return new ItemSubscriptionGroupTitleBinding((FrameLayout) rootView, tvSubscriptionGroupTitle);
    }

    @NonNull
    public static ItemSubscriptionGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so only the addView below attaches. A true attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_subscription_group_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
