/*
 * Returns a plain View from a public, reassignable field as the binding root; no child views or
 * inflate or bind helpers are declared.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * HCWidget CropImageViewBinding
 */
public final class CropImageViewBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
