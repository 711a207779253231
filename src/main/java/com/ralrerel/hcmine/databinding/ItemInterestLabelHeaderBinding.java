/*
 * Holds only a ConstraintLayout root in a mutable field that nothing here sets; getRoot returns it
 * as it stands.
 */
package com.ralrerel.hcmine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInterestLabelHeaderBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
