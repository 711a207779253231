/*
 * View binding for a screenshot float window; getRoot returns the LinearLayout currently held in
 * the public rootView field.
 */
package com.ralrerel.hcmobileframework.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutScreenshotFloatWindowBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
