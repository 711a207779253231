/*
 * Binds the view_add_item_select layout: a LinearLayout root with a RecyclerView, an empty-state
 * layout with two texts, a title text and a dismiss image. inflate produces the tree and calls
 * bind, which resolves the six children and hands them to the constructor. The list and the empty
 * layout are both held in every binding at the same time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrerel.hcconsole.R;

/**
 * The add-floor bottom dialog: its title, close button, the hidden floors list and the empty view.
 */
public final class ViewAddItemSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * bind finds emptyTitle and emptySubtitle from the root, not from this layout, so the binding
     * works wherever those texts sit below the root.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView dismiss;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final TextView emptySubtitle;

    public ViewAddItemSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull LinearLayout emptyLayout, @NonNull ImageView dismiss, @NonNull TextView title, @NonNull TextView emptyTitle, @NonNull TextView emptySubtitle) {
        this.rootView = rootView;
        this.list = list;
        this.emptyLayout = emptyLayout;
        this.dismiss = dismiss;
        this.title = title;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAddItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_add_item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAddItemSelectBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.rv_add_item_list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_add_item_empty;
        LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_add_item_dismiss;
        ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
        if (dismiss == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_add_item_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_add_item_empty_title;
        TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
        if (emptyTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_add_item_empty_subtitle;
        TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
        if (emptySubtitle == null) {
            return missing(rootView, id);
        }
        // Three TextView parameters come one after another, so title, emptyTitle and emptySubtitle
        // must stay in this order; a swap would still compile.
        return new ViewAddItemSelectBinding((LinearLayout) rootView, list, emptyLayout, dismiss, title, emptyTitle, emptySubtitle);
    }

    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
