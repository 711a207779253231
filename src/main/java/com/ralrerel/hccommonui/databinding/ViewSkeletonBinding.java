/*
 * Wraps one assignable LinearLayout returned by getRoot. Nothing here sets rootView, so it is null
 * until a caller assigns it.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSkeletonBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
