/*
 * Binds a layout made of a single LinearLayout with no child lookups: bind casts the given view
 * and wraps it, and getRoot returns it.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class representing your XML file.
 **/
public final class ViewConsoleTopSpaceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ViewConsoleTopSpaceBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewConsoleTopSpaceBinding bind(@NonNull View rootView) {
        // Null is rejected here because the cast alone would accept null and store it in the
        // field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewConsoleTopSpaceBinding((LinearLayout) rootView);
    }
}
