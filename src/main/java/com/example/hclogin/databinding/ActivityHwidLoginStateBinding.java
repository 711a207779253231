/*
 * Holds a RelativeLayout root in a public field; getRoot returns it without checks, reflecting the
 * latest assignment.
 */
package com.example.hclogin.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHwidLoginStateBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
