/*
 * Binds a horizontal list layout: a LinearLayout root with a title row, a RecyclerView and button,
 * subtitle and title TextViews. bind looks up the five children in the order layout_title,
 * rv_list, tv_button, tv_sub_title, tv_title. It returns a binding built from them, or throws a
 * NullPointerException naming the first one missing. getRoot returns the root for the caller to
 * attach.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccouponscenter.R;

public final class ViewHorizontalListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public ViewHorizontalListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTitle,
                                      @NonNull RecyclerView rvList, @NonNull TextView tvButton,
                                      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.layoutTitle = layoutTitle;
        this.rvList = rvList;
        this.tvButton = tvButton;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHorizontalListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each step stores its id before the lookup and breaks on null, so the throw below always
        // reports the failing id. For example, if only tv_title is absent, the first four lookups
        // succeed and the message names tv_title.
        missingId:
        {
            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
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

            // The root is cast to LinearLayout only here, so a root of another type fails with a
            // ClassCastException after all children are found.
            return new ViewHorizontalListBinding((LinearLayout) rootView, layoutTitle, rvList,
                    tvButton, tvSubTitle, tvTitle);
        }
        // getResourceName converts the stored integer id into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
