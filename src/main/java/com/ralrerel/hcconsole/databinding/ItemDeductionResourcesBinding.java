/*
 * Connects the views of the item_deduction_resources layout to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up the arrow icon, the detail container and the two
 * text views by ID and throws if any one is absent. The resulting object only holds references,
 * and getRoot returns the outer RelativeLayout for callers to place in a list or container.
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

public final class ItemDeductionResourcesBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final RelativeLayout llViewDetail;

    @NonNull
    public final TextView tvResourcesCount;

    @NonNull
    public final TextView tvResourcesName;

    public ItemDeductionResourcesBinding(@NonNull RelativeLayout root,
        @NonNull AppCompatImageView ivRightArrow, @NonNull RelativeLayout llViewDetail,
        @NonNull TextView tvResourcesCount, @NonNull TextView tvResourcesName) {
        this.root = root;
        this.ivRightArrow = ivRightArrow;
        this.llViewDetail = llViewDetail;
        this.tvResourcesCount = tvResourcesCount;
        this.tvResourcesName = tvResourcesName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDeductionResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take its layout params from parent,
        // while attaching is left to the flag below.
        View root = inflater.inflate(R.layout.item_deduction_resources, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeductionResourcesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. Because id is
        // set before each lookup, after a break it holds the first missing ID in lookup order: a
        // layout lacking ll_view_detail reports that ID even if later views are missing too.
        missingId: {
            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.ll_view_detail;
            RelativeLayout llViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (llViewDetail == null) {
                break missingId;
            }

            id = R.id.tv_resources_count;
            TextView tvResourcesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvResourcesCount == null) {
                break missingId;
            }

            id = R.id.tv_resources_name;
            TextView tvResourcesName = ViewBindings.findChildViewById(rootView, id);
            if (tvResourcesName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's outer element is not a
            // RelativeLayout.
            return new ItemDeductionResourcesBinding((RelativeLayout) rootView, ivRightArrow, llViewDetail,
                tvResourcesCount, tvResourcesName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
