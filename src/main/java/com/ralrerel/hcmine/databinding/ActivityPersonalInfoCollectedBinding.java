/*
 * Holds a LinearLayout root and one RecyclerView found by R.id.rv_collected. bind throws a
 * NullPointerException naming that ID if it is absent, else returns a binding with the root cast
 * to LinearLayout.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityPersonalInfoCollectedBinding implements ViewBinding {
    @NonNull
    public final RecyclerView collectedList;

    @NonNull
    public final LinearLayout root;

    public ActivityPersonalInfoCollectedBinding(@NonNull LinearLayout root, @NonNull RecyclerView collectedList) {
        this.root = root;
        this.collectedList = collectedList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPersonalInfoCollectedBinding bind(@NonNull View rootView) {
        // With a single required view there is no labeled block; the null check throws directly,
        // using the same message form as the other bind methods.
        int id = R.id.rv_collected;
        RecyclerView collectedList = ViewBindings.findChildViewById(rootView, id);
        if (collectedList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityPersonalInfoCollectedBinding((LinearLayout) rootView, collectedList);
    }
}
