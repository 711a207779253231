/*
 * Binds a layout rooted in a NestedScrollView to its single RecyclerView child. bind looks up
 * rv_overview and either returns a binding holding both views or throws a NullPointerException
 * naming that id; no inflate helper is declared.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

/**
 * HCWidget FragmentDevOverviewBinding
 */
public final class FragmentDevOverviewBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvOverview;

    public FragmentDevOverviewBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvOverview) {
        this.rootView = rootView;
        this.rvOverview = rvOverview;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDevOverviewBinding bind(@NonNull View rootView) {
        int id;
        missingId :
        {
            // With only one lookup, the only id the error path can report is rv_overview.
            id = R.id.rv_overview;
            RecyclerView rvOverview = ViewBindings.findChildViewById(rootView, id);
            if (rvOverview == null) {
                break missingId;
            }

            // Casting rootView to NestedScrollView throws ClassCastException for any other root
            // type.
            return new FragmentDevOverviewBinding((NestedScrollView) rootView, rvOverview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
