/*
 * Binds the item_developer_center layout. inflate builds it and passes the root to bind, which
 * finds the divider line, the detail image and the title text below the root, and throws if any of
 * them is absent. The root itself is exposed twice, as rootView and as parentLayout, and getRoot
 * returns it.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemDeveloperCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View itemLine;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView tvItemTitle;

    public ItemDeveloperCenterBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
            @NonNull ImageView ivDetail, @NonNull LinearLayout parentLayout,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.itemLine = itemLine;
        this.ivDetail = ivDetail;
        this.parentLayout = parentLayout;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parent supplies layout params during inflation only. When attachToParent is true the root is
     * added by hand, which needs a non-null parent.
     */
    @NonNull
    public static ItemDeveloperCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_developer_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeveloperCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.item_line;
            View itemLine = ViewBindings.findChildViewById(rootView, id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            // parentLayout is the root view itself, so it is cast rather than looked up:
            // findChildViewById searches only below the root and would never return it. Both
            // fields end up holding the same object.
            LinearLayout parentLayout = (LinearLayout) rootView;

            // Checked after the cast. With item_line and iv_detail present but tv_item_title
            // missing, the message names tv_item_title.
            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            return new ItemDeveloperCenterBinding((LinearLayout) rootView, itemLine, ivDetail,
                    parentLayout, tvItemTitle);
        }
        // Converts the id of the first missing view into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
