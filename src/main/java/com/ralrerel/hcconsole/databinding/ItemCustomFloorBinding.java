/*
 * Binds the item_custom_floor layout to typed fields. The layout is a RelativeLayout root with an
 * icon, a title and three nested RelativeLayout areas. inflate builds the root for an optional
 * parent and hands it to bind. bind looks up five children by id, stops at the first one absent
 * and reports it by resource name.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemCustomFloorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemIcon;

    @NonNull
    public final RelativeLayout rlDeleteParent;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final RelativeLayout rlSuffix;

    @NonNull
    public final TextView tvFloorTitle;

    public ItemCustomFloorBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView ivItemIcon, @NonNull RelativeLayout rlDeleteParent,
        @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlSuffix,
        @NonNull TextView tvFloorTitle) {
        this.rootView = rootView;
        this.ivItemIcon = ivItemIcon;
        this.rlDeleteParent = rlDeleteParent;
        this.rlItem = rlItem;
        this.rlSuffix = rlSuffix;
        this.tvFloorTitle = tvFloorTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomFloorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root, which bind expects. With
        // attachToParent true the view is then added to parent, so parent must be non-null.
        View root = inflater.inflate(R.layout.item_custom_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomFloorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and id is set before each. If rl_item and tv_floor_title are
        // both absent, the break at rl_item leaves id naming rl_item, and tv_floor_title is never
        // searched.
        missingId: {
            id = R.id.iv_item_icon;
            AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            id = R.id.rl_delete_parent;
            RelativeLayout rlDeleteParent = ViewBindings.findChildViewById(rootView, id);
            if (rlDeleteParent == null) {
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.rl_suffix;
            RelativeLayout rlSuffix = ViewBindings.findChildViewById(rootView, id);
            if (rlSuffix == null) {
                break missingId;
            }

            id = R.id.tv_floor_title;
            TextView tvFloorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFloorTitle == null) {
                break missingId;
            }

            // The root is cast last, so its type is checked only when every child was found; any
            // root other than a RelativeLayout throws ClassCastException.
            return new ItemCustomFloorBinding((RelativeLayout) rootView, ivItemIcon, rlDeleteParent,
                rlItem, rlSuffix, tvFloorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
