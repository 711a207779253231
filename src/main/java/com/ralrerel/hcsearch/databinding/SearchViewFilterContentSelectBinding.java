/*
 * View binding for a LinearLayout holding a RecyclerView and a title TextView. inflate builds the
 * layout detached, adds it to the parent on request, and passes it to bind. bind casts the root
 * first, then resolves both children by ID and throws NullPointerException naming the first absent
 * one.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcsearch.R;

public final class SearchViewFilterContentSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvContentSelect;

    @NonNull
    public final TextView tvContentSelectTitle;

    public SearchViewFilterContentSelectBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout rootLayout,
                                                @NonNull RecyclerView rvContentSelect,
                                                @NonNull TextView tvContentSelectTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.rvContentSelect = rvContentSelect;
        this.tvContentSelectTitle = tvContentSelectTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewFilterContentSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // With false here, inflate returns the new root instead of the parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.search_view_filter_content_select, parent, false);

        // A null parent combined with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // A missing child makes bind throw even though the view may already have been added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static SearchViewFilterContentSelectBinding bind(@NonNull View rootView) {
        // The root cast comes before any lookup, so a root of the wrong type throws
        // ClassCastException before children are searched.
        LinearLayout rootLayout = (LinearLayout) rootView;

        int id = R.id.rv_content_select;
        RecyclerView rvContentSelect = ViewBindings.findChildViewById(rootView, id);
        if (rvContentSelect == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Checked second, so it is reported only when the RecyclerView was found.
        id = R.id.tv_content_select_title;
        TextView tvContentSelectTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvContentSelectTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and rootLayout receive the same object.
        return new SearchViewFilterContentSelectBinding((LinearLayout) rootView, rootLayout,
                rvContentSelect, tvContentSelectTitle);
    }
}
