/*
 * Implements ViewBinding by returning the public rootLayout field, which must be assigned before
 * getRoot is called, as the root LinearLayout.
 */
package com.ralrerel.hcssh.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuAreaListBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
