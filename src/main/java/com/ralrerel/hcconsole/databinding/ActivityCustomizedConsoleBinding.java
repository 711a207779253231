/*
 * Binds one inflated layout whose root must be a LinearLayout and which holds one RecyclerView.
 * Callers inflate the layout, pass the root to bind, and then read rvCustomFloor or getRoot.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

/**
 * activity_customized_console布局绑定类
 *
 */
public final class ActivityCustomizedConsoleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCustomFloor;

    public ActivityCustomizedConsoleBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView rvCustomFloor) {
        this.rootView = rootView;
        this.rvCustomFloor = rvCustomFloor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizedConsoleBinding bind(@NonNull View rootView) {
        // There is only one required child, so a direct check replaces the labeled block the
        // larger bindings use.
        int id = R.id.rv_custom_floor;
        RecyclerView rvCustomFloor = ViewBindings.findChildViewById(rootView, id);
        if (rvCustomFloor == null) {
            // Turns the numeric id into its full resource name so the exception identifies which
            // view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout. The check happens only
        // after the child lookup succeeds.
        return new ActivityCustomizedConsoleBinding((LinearLayout) rootView, rvCustomFloor);
    }
}
