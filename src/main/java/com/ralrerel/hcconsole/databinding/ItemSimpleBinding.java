/*
 * Gives typed access to the item_simple layout: an inner LinearLayout container, a text view and
 * an image view under a LinearLayout root. inflate creates the tree and hands it to bind, which
 * resolves the three children and builds the binding. Each field then refers to the same view
 * object for as long as the binding lives.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrerel.hcconsole.R;

/**
 * One row of a simple choice list (enterprise projects, regions): its text and the selected mark.
 */
public final class ItemSimpleBinding implements ViewBinding {
    /**
     * The layout root, which is a different view from container; container is a child found by
     * ll_simple_container.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView selected;

    public ItemSimpleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView content, @NonNull ImageView selected) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.selected = selected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs three lookups in order: container, content, then selected. The first absent one ends
     * the method through missing.
     */
    @NonNull
    public static ItemSimpleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ll_simple_container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_simple_content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_simple_selected;
        ImageView selected = ViewBindings.findChildViewById(rootView, id);
        if (selected == null) {
            return missing(rootView, id);
        }
        return new ItemSimpleBinding((LinearLayout) rootView, container, content, selected);
    }

    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
