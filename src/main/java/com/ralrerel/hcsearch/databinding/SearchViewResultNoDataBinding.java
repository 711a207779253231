/*
 * View binding for a RelativeLayout panel with an icon, a nested container and three text views.
 * bind resolves five children by ID in declaration order and casts the root between the second and
 * third lookups. It throws NullPointerException naming the first child it cannot find. inflate
 * creates the layout detached, adds it to the parent when asked, and delegates to bind.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcsearch.R;

public final class SearchViewResultNoDataBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNoResultIcon;

    /**
     * A separate RelativeLayout found by ID inside the root, unlike rootView and rootLayout, which
     * are both the root itself.
     */
    @NonNull
    public final RelativeLayout rlNoDataContainer;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvNoResultSubtitle;

    @NonNull
    public final TextView tvNoResultTitle;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Three parameters are TextViews and three are RelativeLayouts, so callers must keep
     * positional order; the compiler cannot catch a swap.
     */
    public SearchViewResultNoDataBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView ivNoResultIcon,
                                         @NonNull RelativeLayout rlNoDataContainer,
                                         @NonNull RelativeLayout rootLayout,
                                         @NonNull TextView tvNoResultSubtitle,
                                         @NonNull TextView tvNoResultTitle,
                                         @NonNull TextView tvPhoneNumber) {
        this.rootView = rootView;
        this.ivNoResultIcon = ivNoResultIcon;
        this.rlNoDataContainer = rlNoDataContainer;
        this.rootLayout = rootLayout;
        this.tvNoResultSubtitle = tvNoResultSubtitle;
        this.tvNoResultTitle = tvNoResultTitle;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewResultNoDataBinding bind(@NonNull View rootView) {
        int id = R.id.iv_no_result_icon;
        ImageView ivNoResultIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivNoResultIcon == null) {
            // The message carries the full resource name, for example one ending in
            // iv_no_result_icon when the icon is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.rl_no_data_container;
        RelativeLayout rlNoDataContainer = ViewBindings.findChildViewById(rootView, id);
        if (rlNoDataContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs mid-sequence: a non-RelativeLayout root passes the first two lookups and
        // then throws ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        id = R.id.tv_no_result_subtitle;
        TextView tvNoResultSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvNoResultSubtitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_no_result_title;
        TextView tvNoResultTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvNoResultTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Checked last, so a missing phone-number view is reported only when every other child is
        // present.
        id = R.id.tv_phone_number;
        TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneNumber == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SearchViewResultNoDataBinding((RelativeLayout) rootView, ivNoResultIcon,
                rlNoDataContainer, rootLayout, tvNoResultSubtitle, tvNoResultTitle, tvPhoneNumber);
    }

    @NonNull
    public static SearchViewResultNoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attachment is done by hand below, so inflate returns this layout's view, which bind then
        // receives.
        View root = inflater.inflate(R.layout.search_view_result_no_data, parent, false);

        // Requires a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // If bind throws, the view stays in the parent whenever attachToParent was true.
        return bind(root);
    }
}
