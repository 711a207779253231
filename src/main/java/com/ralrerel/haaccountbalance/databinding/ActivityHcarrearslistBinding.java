/*
 * Holds typed references to the views of the arrears list screen: a title row, a list area with a
 * RecyclerView, and text views for counts, amounts and a repay action. The static bind method
 * takes an already inflated HCRefreshLayout root, looks up ten child views by id in a fixed order
 * and passes them to the constructor, storing the root both as rootView and as refreshLayout. The
 * first id that cannot be found ends binding with a NullPointerException naming that id.
 */
package com.ralrerel.haaccountbalance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.haaccountbalance.R;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;

public final class ActivityHcarrearslistBinding implements ViewBinding {
    @NonNull
    public final HCRefreshLayout rootView;

    @NonNull
    public final LinearLayout llContentRoot;

    @NonNull
    public final LinearLayout llListTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HCRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlListParent;

    @NonNull
    public final TextView tvArrearsCount;

    @NonNull
    public final TextView tvArrearsQuota;

    @NonNull
    public final TextView tvArrearsTotalCount;

    @NonNull
    public final TextView tvArrearsType;

    @NonNull
    public final TextView tvQuota;

    @NonNull
    public final TextView tvRepay;

    @NonNull
    public final TextView tvTotalArrearsTitle;

    /**
     * Assigns each view to its final field with no checks; callers normally reach it through bind,
     * which has already found every view.
     */
    public ActivityHcarrearslistBinding(@NonNull HCRefreshLayout rootView,
        @NonNull LinearLayout llContentRoot, @NonNull LinearLayout llListTitle,
        @NonNull RecyclerView recyclerView, @NonNull HCRefreshLayout refreshLayout,
        @NonNull RelativeLayout rlListParent, @NonNull TextView tvArrearsCount,
        @NonNull TextView tvArrearsQuota, @NonNull TextView tvArrearsTotalCount,
        @NonNull TextView tvArrearsType, @NonNull TextView tvQuota, @NonNull TextView tvRepay,
        @NonNull TextView tvTotalArrearsTitle) {
        this.rootView = rootView;
        this.llContentRoot = llContentRoot;
        this.llListTitle = llListTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlListParent = rlListParent;
        this.tvArrearsCount = tvArrearsCount;
        this.tvArrearsQuota = tvArrearsQuota;
        this.tvArrearsTotalCount = tvArrearsTotalCount;
        this.tvArrearsType = tvArrearsType;
        this.tvQuota = tvQuota;
        this.tvRepay = tvRepay;
        this.tvTotalArrearsTitle = tvTotalArrearsTitle;
    }

    /**
     * Returns the HCRefreshLayout root so callers can hand it to the activity without a cast.
     */
    @Override
    @NonNull
    public HCRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHcarrearslistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order and stop at the first failure; if tv_arrears_count and
        // tv_repay are both missing, id holds R.id.tv_arrears_count at the throw and tv_repay is
        // never searched.
        missingId: {
            id = R.id.ll_content_root;
            // A view found under this id that is not a LinearLayout fails here with
            // ClassCastException, because the generic lookup result is cast to the declared type.
            LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (llContentRoot == null) {
                break missingId;
            }

            id = R.id.ll_list_title;
            LinearLayout llListTitle = ViewBindings.findChildViewById(rootView, id);
            if (llListTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Cast only after three lookups succeed, so a missing list view is reported before a
            // root of the wrong type throws ClassCastException.
            HCRefreshLayout refreshLayout = (HCRefreshLayout) rootView;

            id = R.id.rl_list_parent;
            RelativeLayout rlListParent = ViewBindings.findChildViewById(rootView, id);
            if (rlListParent == null) {
                break missingId;
            }

            id = R.id.tv_arrears_count;
            TextView tvArrearsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvArrearsCount == null) {
                break missingId;
            }

            id = R.id.tv_arrears_quota;
            TextView tvArrearsQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvArrearsQuota == null) {
                break missingId;
            }

            id = R.id.tv_arrears_total_count;
            TextView tvArrearsTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvArrearsTotalCount == null) {
                break missingId;
            }

            id = R.id.tv_arrears_type;
            TextView tvArrearsType = ViewBindings.findChildViewById(rootView, id);
            if (tvArrearsType == null) {
                break missingId;
            }

            id = R.id.tv_quota;
            TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvQuota == null) {
                break missingId;
            }

            id = R.id.tv_repay;
            TextView tvRepay = ViewBindings.findChildViewById(rootView, id);
            if (tvRepay == null) {
                break missingId;
            }

            id = R.id.tv_total_arrears_title;
            TextView tvTotalArrearsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalArrearsTitle == null) {
                break missingId;
            }

            // Reached only when all ten child views exist; rootView is cast again and
            // refreshLayout holds the same object.
            return new ActivityHcarrearslistBinding((HCRefreshLayout) rootView, llContentRoot,
                llListTitle, recyclerView, refreshLayout, rlListParent, tvArrearsCount,
                tvArrearsQuota, tvArrearsTotalCount, tvArrearsType, tvQuota, tvRepay,
                tvTotalArrearsTitle);
        }
        // getResourceName gives the package:type/entry form of the saved id and throws
        // Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
