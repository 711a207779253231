/*
 * Holds typed references to a RelativeLayout root and the seven views under it, among them a
 * LabelSearchComponent, an HCRefreshLayout, a RecyclerView and a group of no-result views. The
 * static bind method looks up each child by resource ID, in a fixed order. It then passes them,
 * with the root cast, to the constructor. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its ID, so a caller gets either a fully filled binding or
 * an exception. getRoot returns the same root that bind was given.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.interestlabel.presentation.view.component.LabelSearchComponent;

public final class ActivityInterestLabelAddingBinding implements ViewBinding {
    @NonNull
    public final LabelSearchComponent componentSearch;

    @NonNull
    public final HCRefreshLayout labelsRefreshLayout;

    @NonNull
    public final ImageView searchNoResultIcon;

    @NonNull
    public final LinearLayout layoutNoResult;

    @NonNull
    public final RecyclerView recyclerLabel;

    @NonNull
    public final TextView searchNoResultTitle;

    @NonNull
    public final TextView searchResult;

    @NonNull
    public final RelativeLayout root;

    /**
     * Stores the views as given without checking them; bind is the path that makes sure none is
     * null.
     */
    public ActivityInterestLabelAddingBinding(@NonNull RelativeLayout root,
            @NonNull LabelSearchComponent componentSearch, @NonNull HCRefreshLayout labelsRefreshLayout,
            @NonNull ImageView searchNoResultIcon, @NonNull LinearLayout layoutNoResult,
            @NonNull RecyclerView recyclerLabel, @NonNull TextView searchNoResultTitle,
            @NonNull TextView searchResult) {
        this.root = root;
        this.componentSearch = componentSearch;
        this.labelsRefreshLayout = labelsRefreshLayout;
        this.searchNoResultIcon = searchNoResultIcon;
        this.layoutNoResult = layoutNoResult;
        this.recyclerLabel = recyclerLabel;
        this.searchNoResultTitle = searchNoResultTitle;
        this.searchResult = searchResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The labeled block lets each failed lookup jump straight to the error code while id still
     * holds the ID that failed. For example, if component_search is found but hc_rfl_labels is
     * not, id equals R.id.hc_rfl_labels when the block is left, and the message ends with that
     * resource's full name.
     */
    @NonNull
    public static ActivityInterestLabelAddingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.component_search;
            LabelSearchComponent componentSearch = ViewBindings.findChildViewById(rootView, id);
            if (componentSearch == null) {
                break missingId;
            }

            id = R.id.hc_rfl_labels;
            HCRefreshLayout labelsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelsRefreshLayout == null) {
                break missingId;
            }

            id = R.id.iv_search_no_result_icon;
            ImageView searchNoResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchNoResultIcon == null) {
                break missingId;
            }

            id = R.id.layout_no_result;
            LinearLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoResult == null) {
                break missingId;
            }

            id = R.id.recycler_label;
            RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLabel == null) {
                break missingId;
            }

            id = R.id.tv_search_no_result_title;
            TextView searchNoResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchNoResultTitle == null) {
                break missingId;
            }

            id = R.id.tv_search_result;
            TextView searchResult = ViewBindings.findChildViewById(rootView, id);
            if (searchResult == null) {
                break missingId;
            }

            // The cast comes only after all seven lookups succeed; a root that is not a
            // RelativeLayout fails here with a ClassCastException rather than the
            // NullPointerException below.
            return new ActivityInterestLabelAddingBinding((RelativeLayout) rootView, componentSearch,
                    labelsRefreshLayout, searchNoResultIcon, layoutNoResult, recyclerLabel, searchNoResultTitle,
                    searchResult);
        }
        // getResourceName turns the integer ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
