/*
 * View binding for the item_plan_content layout, pairing its root RelativeLayout with the one
 * required text view, tv_plan. inflate builds the root and passes it to bind, which fails fast if
 * that view is absent.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemPlanContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView planText;

    public ItemPlanContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView planText) {
        this.rootView = rootView;
        this.planText = planText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root. A true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_plan_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanContentBinding bind(@NonNull View rootView) {
        int id = R.id.tv_plan;
        TextView planText = ViewBindings.findChildViewById(rootView, id);
        if (planText == null) {
            // Reports the full resource name of tv_plan, the only required child.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new ItemPlanContentBinding((RelativeLayout) rootView, planText);
    }
}
