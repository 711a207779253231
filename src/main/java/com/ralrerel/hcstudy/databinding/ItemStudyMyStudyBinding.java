/*
 * Wraps a my-study item whose only referenced view is its LinearLayout root, exposed both as
 * rootLayout and as contentLayout. bind performs no child lookups; it rejects a null root with
 * NullPointerException and casts any other view to LinearLayout.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemStudyMyStudyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    public ItemStudyMyStudyBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyMyStudyBinding bind(@NonNull View rootView) {
        // Casting null would not fail, so without this check bind would return a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout contentLayout = (LinearLayout) rootView;

        return new ItemStudyMyStudyBinding((LinearLayout) rootView, contentLayout);
    }

}
