/*
 * Holds typed references to the views of the arrears detail screen, whose root is an
 * HCRefreshLayout containing a RecyclerView. The static bind method takes an already inflated
 * root, looks up five child views by id in a fixed order and builds the binding; the root is
 * stored both as rootView and as refreshLayout. The first missing view ends binding with a
 * NullPointerException naming its id, so a layout change that drops or renames one of these ids
 * surfaces here.
 */
package com.ralrerel.haaccountbalance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.haaccountbalance.R;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;

public final class ActivityHcarrearsdetailBinding implements ViewBinding {
    @NonNull
    public final HCRefreshLayout rootView;

    @NonNull
    public final LinearLayout llContentRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HCRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvArrearsQuotaText;

    @NonNull
    public final TextView tvArrearsQuotaTextNumber;

    @NonNull
    public final TextView tvTypeTitle;

    /**
     * Copies the views into final fields without checking them; bind is the path that ensures each
     * one exists.
     */
    public ActivityHcarrearsdetailBinding(@NonNull HCRefreshLayout rootView,
        @NonNull LinearLayout llContentRoot, @NonNull RecyclerView recyclerView,
        @NonNull HCRefreshLayout refreshLayout, @NonNull TextView tvArrearsQuotaText,
        @NonNull TextView tvArrearsQuotaTextNumber, @NonNull TextView tvTypeTitle) {
        this.rootView = rootView;
        this.llContentRoot = llContentRoot;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvArrearsQuotaText = tvArrearsQuotaText;
        this.tvArrearsQuotaTextNumber = tvArrearsQuotaTextNumber;
        this.tvTypeTitle = tvTypeTitle;
    }

    @Override
    @NonNull
    public HCRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHcarrearsdetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // When several views are missing, only the first in this order is reported: if both
        // recycler_view and tv_type_title are absent, the message names recycler_view.
        missingId: {
            id = R.id.ll_content_root;
            LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (llContentRoot == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast happens after two successful lookups; a root of any other type throws
            // ClassCastException here instead of the missing-view exception.
            HCRefreshLayout refreshLayout = (HCRefreshLayout) rootView;

            id = R.id.tv_arrears_quota_text;
            TextView tvArrearsQuotaText = ViewBindings.findChildViewById(rootView, id);
            if (tvArrearsQuotaText == null) {
                break missingId;
            }

            id = R.id.tv_arrears_quota_text_number;
            TextView tvArrearsQuotaTextNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvArrearsQuotaTextNumber == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups found a view, so every field of the new binding
            // refers to a live view.
            return new ActivityHcarrearsdetailBinding((HCRefreshLayout) rootView, llContentRoot,
                recyclerView, refreshLayout, tvArrearsQuotaText, tvArrearsQuotaTextNumber,
                tvTypeTitle);
        }
        // Converts the saved id to its resource name so the exception message names the missing
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
