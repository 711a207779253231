/*
 * Wraps an inflated floating-view layout whose root is a RelativeLayout holding an ImageView with
 * the ID floating_button. inflate builds the view tree and hands it to bind, which looks up the
 * button and packages it with the root into an immutable binding. The panel field refers to the
 * root view itself.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcgalaxy.R;

public final class LayoutPanguFloatingViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView floatingButton;

    @NonNull
    public final RelativeLayout panel;

    public LayoutPanguFloatingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView floatingButton, @NonNull RelativeLayout panel) {
        this.rootView = rootView;
        this.floatingButton = floatingButton;
        this.panel = panel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPanguFloatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pangu_floating_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPanguFloatingViewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block with break keeps the ID of the missing view in id, so the
        // exception below can name it.
        missingId: {
            id = R.id.floating_button;
            ImageView floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) {
                break missingId;
            }

            // The panel is the root itself, so the layout root must be a RelativeLayout or this
            // cast throws.
            RelativeLayout panel = (RelativeLayout) rootView;

            return new LayoutPanguFloatingViewBinding((RelativeLayout) rootView, floatingButton,
                    panel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
