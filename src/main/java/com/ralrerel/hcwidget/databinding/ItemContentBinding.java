/*
 * A view binding whose getRoot() returns the LinearLayout stored in rootView; the field stays null
 * until some caller assigns it.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemContentBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
