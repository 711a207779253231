/*
 * Holds a FrameLayout root for the ViewBinding interface; nothing here sets rootView, so getRoot
 * returns null until a caller assigns it.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StateWebviewLayoutBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
