/*
 * View binding for a LinearLayout root that holds an icon, a nested container and a title. bind
 * resolves the three children by ID in that order and stops at the first one absent with a
 * NullPointerException that names it. Only when all three are found does it build the immutable
 * holder. The root is exposed twice, as rootView and as llFilterRoot.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcsearch.R;

public final class SearchItemResultFilterBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFilterIcon;

    @NonNull
    public final LinearLayout llFilterContainer;

    /**
     * Same object as rootView; bind fills both from the root view rather than from a lookup.
     */
    @NonNull
    public final LinearLayout llFilterRoot;

    @NonNull
    public final TextView tvFilterTitle;

    public SearchItemResultFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFilterIcon, @NonNull LinearLayout llFilterContainer, @NonNull LinearLayout llFilterRoot, @NonNull TextView tvFilterTitle) {
        this.rootView = rootView;
        this.ivFilterIcon = ivFilterIcon;
        this.llFilterContainer = llFilterContainer;
        this.llFilterRoot = llFilterRoot;
        this.tvFilterTitle = tvFilterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemResultFilterBinding bind(@NonNull View rootView) {
        // Lookups run in field order, so when several children are missing only the first, the
        // icon, is reported.
        int id = R.id.iv_filter_icon;
        AppCompatImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivFilterIcon == null) {
            // getResourceName turns the numeric ID into its package:type/entry form for a readable
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ll_filter_container;
        LinearLayout llFilterContainer = ViewBindings.findChildViewById(rootView, id);
        if (llFilterContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens between lookups, so a root that is not a LinearLayout throws
        // ClassCastException after the icon and container were found but before the title is
        // searched.
        LinearLayout llFilterRoot = (LinearLayout) rootView;

        id = R.id.tv_filter_title;
        TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvFilterTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This repeats a cast that already succeeded above, so building the holder itself cannot
        // throw.
        return new SearchItemResultFilterBinding((LinearLayout) rootView, ivFilterIcon,
                llFilterContainer, llFilterRoot, tvFilterTitle);
    }
}
