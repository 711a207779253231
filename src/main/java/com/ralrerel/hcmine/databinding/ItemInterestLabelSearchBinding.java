/*
 * Holds only a LinearLayout root in a mutable field that nothing here sets; getRoot returns it as
 * it stands.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemInterestLabelSearchBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
