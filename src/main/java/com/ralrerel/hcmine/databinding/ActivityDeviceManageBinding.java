/*
 * Binds a LinearLayout root holding a CloudHeader, a RecyclerView, an HCRefreshLayout and a
 * TextView. bind looks these up by id in that order and builds a holder of final references only
 * when all four exist. getRoot returns the root. The holder only exposes the header and the
 * refresh layout; it does not connect them.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hcmine.R;

public final class ActivityDeviceManageBinding implements ViewBinding {
    @NonNull
    public final CloudHeader header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HCRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView topTips;

    public ActivityDeviceManageBinding(@NonNull LinearLayout linearLayout, @NonNull CloudHeader cloudHeader, @NonNull RecyclerView recyclerView, @NonNull HCRefreshLayout refreshLayout, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.header = cloudHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topTips = textView;
    }

    /**
     * Each lookup is nested in the previous one's success, so i names the first missing view in
     * the exception. With refresh_layout absent, the message names refresh_layout and tv_top_tips
     * is never checked. The root is cast only after all four children are found.
     */
    @NonNull
    public static ActivityDeviceManageBinding bind(@NonNull View view) {
        int i = R.id.header;
        CloudHeader cloudHeader = (CloudHeader) ViewBindings.findChildViewById(view, i);
        if (cloudHeader != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.refresh_layout;
                HCRefreshLayout refreshLayout = (HCRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (refreshLayout != null) {
                    i = R.id.tv_top_tips;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new ActivityDeviceManageBinding((LinearLayout) view, cloudHeader, recyclerView, refreshLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
