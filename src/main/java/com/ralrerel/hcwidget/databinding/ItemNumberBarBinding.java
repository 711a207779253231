/*
 * A view binding that returns its LinearLayout root from the public rootView field, which this
 * class never sets itself.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNumberBarBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
