/*
 * Binds a LinearLayout root containing a RecyclerView with id rv_developer_center. bind finds that
 * child and returns a holder whose root and content fields both refer to the same view.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityDeveloperCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * This is the same object as rootView, since bind passes the root for both arguments, so
     * changes through either reference affect one view.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView developerCenterList;

    public ActivityDeveloperCenterBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.developerCenterList = recyclerView;
    }

    @NonNull
    public static ActivityDeveloperCenterBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when the list is missing.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.rv_developer_center;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new ActivityDeveloperCenterBinding(linearLayout, linearLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
