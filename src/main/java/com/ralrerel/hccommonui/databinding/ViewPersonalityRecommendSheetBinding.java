/*
 * Wraps one assignable RelativeLayout returned by getRoot. There is no inflate or bind, so
 * rootView stays null until a caller sets it.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPersonalityRecommendSheetBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
