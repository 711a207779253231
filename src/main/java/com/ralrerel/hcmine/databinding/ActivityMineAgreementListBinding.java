/*
 * Holds a RelativeLayout root plus an empty-data FrameLayout, a CloudHeader, an HCRefreshLayout, a
 * second RelativeLayout and a RecyclerView. bind finds the five children by ID in order. It stops
 * at the first one that is absent and throws a NullPointerException naming it. Otherwise it builds
 * the binding with the root cast to RelativeLayout, and getRoot hands back that root.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hcmine.R;

public final class ActivityMineAgreementListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout emptyDataLayout;

    @NonNull
    public final CloudHeader refreshHeader;

    @NonNull
    public final HCRefreshLayout refreshLayout;

    /**
     * Filled from R.id.rv_agreement as a RelativeLayout, while the RecyclerView comes from
     * R.id.rv_agreement_list. The two IDs differ only by a suffix, so swapping them gives a
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final RelativeLayout agreementLayout;

    @NonNull
    public final RecyclerView agreementList;

    @NonNull
    public final RelativeLayout root;

    public ActivityMineAgreementListBinding(@NonNull RelativeLayout root, @NonNull FrameLayout emptyDataLayout,
            @NonNull CloudHeader refreshHeader, @NonNull HCRefreshLayout refreshLayout,
            @NonNull RelativeLayout agreementLayout, @NonNull RecyclerView agreementList) {
        this.root = root;
        this.emptyDataLayout = emptyDataLayout;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.agreementLayout = agreementLayout;
        this.agreementList = agreementList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMineAgreementListBinding bind(@NonNull View rootView) {
        // Each failed check breaks out with id still set to the ID just tried. For example, if
        // fl_empty_data is found but refresh_header is absent, id is R.id.refresh_header, and only
        // that name appears in the error.
        int id;
        missingId: {
            id = R.id.fl_empty_data;
            FrameLayout emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataLayout == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            CloudHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refresh_layout_agreement;
            HCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_agreement;
            RelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }

            id = R.id.rv_agreement_list;
            RecyclerView agreementList = ViewBindings.findChildViewById(rootView, id);
            if (agreementList == null) {
                break missingId;
            }

            // Only reached when all five views exist; the root cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityMineAgreementListBinding((RelativeLayout) rootView, emptyDataLayout, refreshHeader,
                    refreshLayout, agreementLayout, agreementList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
