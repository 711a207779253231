/*
 * Holds only a mutable root LinearLayout that callers assign directly; the field is null until
 * set, and getRoot returns whatever was last assigned.
 */
package com.ralrerel.hchomepage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *
 * Solution Floor layout.
 *
 */
public final class ViewSolutionFloorBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
