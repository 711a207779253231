/*
 * Binds a gift pack list layout: a LinearLayout root holding an icon, a bottom LinearLayout, a
 * RecyclerView and a "more" TextView. bind finds the four children by id in that order, casts the
 * root to LinearLayout and returns the binding. It throws a NullPointerException with the resource
 * name of the first id it cannot find. getRoot hands back the root.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccouponscenter.R;

public final class ViewGiftPackListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvMore;

    public ViewGiftPackListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
                                    @NonNull LinearLayout llBottomView, @NonNull RecyclerView rvList,
                                    @NonNull TextView tvMore) {
        this.root = rootView;
        this.ivIcon = ivIcon;
        this.llBottomView = llBottomView;
        this.rvList = rvList;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewGiftPackListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is assigned before each lookup, so breaking out leaves it at the failed one. For
        // example, with iv_icon present but ll_bottom_view absent, the exception reports
        // ll_bottom_view and the later lookups never run.
        missingId:
        {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_bottom_view;
            LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
            if (llBottomView == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // LinearLayout raises a ClassCastException here instead of the missing-view error.
            return new ViewGiftPackListBinding((LinearLayout) rootView, ivIcon, llBottomView,
                    rvList, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
