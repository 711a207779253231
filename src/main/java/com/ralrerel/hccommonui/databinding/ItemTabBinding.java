/*
 * Binds the tab item layout, a LinearLayout root holding an indicator view and a text view.
 * inflate creates the layout unattached and optionally adds it to a parent before delegating to
 * bind. bind looks up the indicator and the tab text by id. It does not look up container; instead
 * it reuses the root itself, so container and rootView are the same object.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

/**
 * TAB类型标签
 *
 */

public final class ItemTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View indicator;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tabText;

    public ItemTabBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
                          @NonNull LinearLayout container, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.container = container;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to produce LayoutParams from.
        // The container that later receives the view decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.indicator;
            // The field is typed as plain View, so a view of any class with this id satisfies the
            // lookup.
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // No lookup and no null check here: the root cast to LinearLayout becomes container. A
            // root of another type throws ClassCastException before tab_text is searched.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tab_text;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // rootView and container both receive the same root object.
            return new ItemTabBinding((LinearLayout) rootView, indicator, container, tabText);
        }
        // id holds whichever of indicator or tab_text was missing, turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
