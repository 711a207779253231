/*
 * A view binding whose root is a single TextView, kept in the public rootView field and returned
 * by getRoot().
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFlowTvBinding implements ViewBinding {
    @NonNull
    public TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
