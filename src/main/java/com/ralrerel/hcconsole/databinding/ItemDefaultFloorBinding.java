/*
 * Wraps the item_default_floor root, a RelativeLayout with no looked-up children, as a
 * ViewBinding. Only bind is offered, so the caller supplies a view that is already inflated.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDefaultFloorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public ItemDefaultFloorBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDefaultFloorBinding bind(@NonNull View rootView) {
        // A null view is rejected here, before the cast, with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDefaultFloorBinding((RelativeLayout) rootView);
    }
}
