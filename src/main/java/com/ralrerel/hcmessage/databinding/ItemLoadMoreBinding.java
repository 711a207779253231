/*
 * Holds typed references to the load-more row of a list: a RelativeLayout root and the
 * HCMessageLoadingView inside it. inflate creates the row from item_load_more, attaches it to the
 * parent if asked, and then calls bind. bind finds the loading view by ID and throws
 * NullPointerException naming the ID if it is absent.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.presentation.view.customview.HCMessageLoadingView;

public final class ItemLoadMoreBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HCMessageLoadingView hlvLoading;

    public ItemLoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull HCMessageLoadingView hlvLoading) {
        this.rootView = rootView;
        this.hlvLoading = hlvLoading;
    }

    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View view) {
        // Only one child is checked, so a failure here always names hlv_loading.
        int id = R.id.hlv_loading;
        HCMessageLoadingView hlvLoading = (HCMessageLoadingView) ViewBindings.findChildViewById(view, id);
        if (hlvLoading != null) {
            // The row root must be a RelativeLayout; another type throws ClassCastException.
            return new ItemLoadMoreBinding((RelativeLayout) view, hlvLoading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The layout is inflated with attachToParent false, so bind receives the item root. When
     * attachToParent is true, the view is added to parent afterwards, so parent must then be non-null.
     */
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that was given to bind, which inflate also adds to the parent when
        // asked.
        return rootView;
    }
}
