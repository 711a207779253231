/*
 * Collects typed references to the main study screen's views: a RelativeLayout root, a bottom
 * placeholder, a search row with its included search binding, a nested control layout, the main
 * list and a refresh header. bind searches under the root for each id in a fixed order and stops
 * at the first one that is absent, so the thrown message names only that first missing id. The
 * root itself serves as contentLayout, so that field needs no lookup.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hcmobileframework.databinding.ItemSearchBinding;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.nested.HCNestedControlLayout;

public final class FragmentStudyMainBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomPlaceholder;

    /**
     * Binding for the included search layout, built from the include's view rather than held as a
     * raw View.
     */
    @NonNull
    public final ItemSearchBinding includeSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final HCNestedControlLayout nestedControlLayout;

    /**
     * Same object as rootView; see bind.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView studyMainRecyclerView;

    @NonNull
    public final CloudHeader studyRefreshHeader;

    public FragmentStudyMainBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomPlaceholder, @NonNull ItemSearchBinding includeSearch,
            @NonNull LinearLayout llSearch, @NonNull HCNestedControlLayout nestedControlLayout,
            @NonNull RelativeLayout contentLayout, @NonNull RecyclerView studyMainRecyclerView,
            @NonNull CloudHeader studyRefreshHeader) {
        this.rootView = rootView;
        this.bottomPlaceholder = bottomPlaceholder;
        this.includeSearch = includeSearch;
        this.llSearch = llSearch;
        this.nestedControlLayout = nestedControlLayout;
        this.contentLayout = contentLayout;
        this.studyMainRecyclerView = studyMainRecyclerView;
        this.studyRefreshHeader = studyRefreshHeader;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyMainBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.bottom_placeholder;
            LinearLayout bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (bottomPlaceholder == null) {
                break missingId;
            }

            // The include is found by its own id and only then passed to ItemSearchBinding.bind,
            // so a missing include is reported here before that call is made.
            id = R.id.include_layout;
            View includeSearch = ViewBindings.findChildViewById(rootView, id);
            if (includeSearch == null) {
                break missingId;
            }
            ItemSearchBinding binding_includeSearch = ItemSearchBinding.bind(includeSearch);

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.nested_control_layout;
            HCNestedControlLayout nestedControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (nestedControlLayout == null) {
                break missingId;
            }

            // contentLayout has no lookup because the root view is taken to be it. If the root is
            // not a RelativeLayout, this cast and the one in the constructor call below both fail
            // with ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.study_main_recycler_view;
            RecyclerView studyMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (studyMainRecyclerView == null) {
                break missingId;
            }

            id = R.id.study_refresh_header;
            CloudHeader studyRefreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (studyRefreshHeader == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each argument is non-null, as the
            // @NonNull fields expect.
            return new FragmentStudyMainBinding((RelativeLayout) rootView, bottomPlaceholder,
                    binding_includeSearch, llSearch, nestedControlLayout, contentLayout,
                    studyMainRecyclerView, studyRefreshHeader);
        }
        // Runs only after a break. id still holds the value assigned just before the failed
        // lookup, e.g. R.id.ll_search when the search row was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
