/*
 * Binds the item_follow_resource_list layout to typed fields: a checkbox, two icons and a title
 * with subtitle inside a ConstraintLayout. inflate creates the tree and defers to bind. bind looks
 * up each child by ID and stops at the first one missing, reporting it by resource name. The
 * content layout is not looked up, because bind takes the root itself for it, so root and
 * contentLayout always refer to the same view.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemFollowResourceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox cbSelect;

    /**
     * Holds the same ConstraintLayout object as root, because bind assigns it from rootView
     * instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivMove;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public ItemFollowResourceListBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbSelect,
        @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView ivIcon,
        @NonNull AppCompatImageView ivMove, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.root = root;
        this.cbSelect = cbSelect;
        this.contentLayout = contentLayout;
        this.ivIcon = ivIcon;
        this.ivMove = ivMove;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFollowResourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params. A true attachToParent then
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_follow_resource_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowResourceListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order, except contentLayout, which needs no lookup. The id left
        // in place when a lookup fails is the one put into the exception.
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of a missing-view error.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_move;
            AppCompatImageView ivMove = ViewBindings.findChildViewById(rootView, id);
            if (ivMove == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFollowResourceListBinding((ConstraintLayout) rootView, cbSelect, contentLayout, ivIcon,
                ivMove, tvSubTitle, tvTitle);
        }
        // If cb_select is absent, for example, this resolves to its full resource name before the
        // throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
