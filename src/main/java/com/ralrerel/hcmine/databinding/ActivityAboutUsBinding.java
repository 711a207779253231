/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView with id rv_about_us. bind
 * looks up that child and wraps both in an immutable holder, and getRoot returns the root.
 */
package com.ralrerel.hcmine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAboutUsBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Throws a NullPointerException naming rv_about_us if that child is absent. The cast to
     * LinearLayout runs only after the child is found, so a root of another type then throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        int i = R.id.rv_about_us;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new ActivityAboutUsBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
