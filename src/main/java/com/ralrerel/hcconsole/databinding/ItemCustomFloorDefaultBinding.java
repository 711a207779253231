/*
 * Binds the item_custom_floor_default layout, whose LinearLayout root is the only view held,
 * exposed as both rootView and llContainer. inflate creates it for an optional parent and passes
 * it to bind.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcconsole.R;

public final class ItemCustomFloorDefaultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    public ItemCustomFloorDefaultBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomFloorDefaultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_custom_floor_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomFloorDefaultBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only null guard: a null root throws
        // NullPointerException with the message rootView. Without it the cast would accept null
        // and the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself; a root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout llContainer = (LinearLayout) rootView;

        return new ItemCustomFloorDefaultBinding((LinearLayout) rootView, llContainer);
    }
}
