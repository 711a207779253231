/*
 * Binds an item layout with no referenced children, keeping only its RelativeLayout root. bind
 * rejects a null view and casts the rest, throwing ClassCastException for any other root type.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemStudyUnknownBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemStudyUnknownBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyUnknownBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds silently and would store a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemStudyUnknownBinding((RelativeLayout) rootView);
    }

}
