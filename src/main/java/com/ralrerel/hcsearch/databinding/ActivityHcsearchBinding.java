/*
 * View binding that only wraps a RelativeLayout root; getRoot returns the public field, which
 * stays null until a caller assigns it.
 */
package com.ralrerel.hcsearch.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHcsearchBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
