/*
 * Binds the search item layout, whose RelativeLayout root holds a search_bar TextView; bind checks
 * that the text view exists and wraps both.
 */
package com.ralrerel.hcmobileframework.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmobileframework.R;

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView searchBar;

    public ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
        @NonNull TextView searchBar) {
        this.rootView = rootView;
        this.layout = layout;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // layout is the root view itself, so layout and rootView always refer to the same
            // RelativeLayout; a root of any other type throws ClassCastException here.
            RelativeLayout layout = (RelativeLayout) rootView;

            id = R.id.search_bar;
            TextView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            return new ItemSearchBinding((RelativeLayout) rootView, layout, searchBar);
        }
        // Reached only when search_bar is absent; the id becomes its resource name in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
