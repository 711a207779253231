/*
 * View binding for a LinearLayout holding two content-select views. inflate creates the layout
 * detached, optionally adds it to the parent, then hands it to bind. bind finds both children by
 * ID and throws NullPointerException naming the first one missing. It then wraps them with the
 * root, which also serves as rootLayout.
 */
package com.ralrerel.hcsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.FilterDevContentSelectView;

public final class SearchViewFilterComboSelectBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FilterDevContentSelectView customContentCategory;

    @NonNull
    public final FilterDevContentSelectView customTimeCategory;

    @NonNull
    public final LinearLayout rootLayout;

    public SearchViewFilterComboSelectBinding(@NonNull LinearLayout rootView,
                                              @NonNull FilterDevContentSelectView customContentCategory,
                                              @NonNull FilterDevContentSelectView customTimeCategory,
                                              @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.customContentCategory = customContentCategory;
        this.customTimeCategory = customTimeCategory;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewFilterComboSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this layout's own root rather than
        // the parent. The parent is still passed so its layout parameters apply.
        View root = inflater.inflate(R.layout.search_view_filter_combo_select, parent, false);

        // With attachToParent true and a null parent, addView throws NullPointerException, since
        // parent is nullable.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after the view may already be in the parent, so a missing child throws while
        // the view stays attached.
        return bind(root);
    }

    @NonNull
    public static SearchViewFilterComboSelectBinding bind(@NonNull View rootView) {
        int id = R.id.custom_content_category;
        FilterDevContentSelectView customContentCategory = ViewBindings.findChildViewById(rootView, id);
        if (customContentCategory == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.custom_time_category;
        // Both children have the same type and only their IDs tell them apart, so swapping the IDs
        // would swap the fields without any error.
        FilterDevContentSelectView customTimeCategory = ViewBindings.findChildViewById(rootView, id);
        if (customTimeCategory == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after both lookups succeed; a non-LinearLayout root throws
        // ClassCastException here.
        LinearLayout rootLayout = (LinearLayout) rootView;

        return new SearchViewFilterComboSelectBinding((LinearLayout) rootView,
                customContentCategory, customTimeCategory, rootLayout);
    }
}
