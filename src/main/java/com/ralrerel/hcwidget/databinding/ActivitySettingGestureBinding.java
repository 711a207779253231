/*
 * Exposes a LinearLayout stored in a public, reassignable field as the binding root; no child
 * views are looked up and no inflate or bind helper exists.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * HCWidget ActivitySettingGestureBinding
 */
public final class ActivitySettingGestureBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
