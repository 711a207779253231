/*
 * View binding holding just a ConstraintLayout root; getRoot returns the public field, which stays
 * null until a caller assigns it.
 */
package com.ralrerel.hcsearch.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchQuickResultBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
