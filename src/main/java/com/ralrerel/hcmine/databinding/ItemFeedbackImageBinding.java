/*
 * Holds only a RelativeLayout root in a mutable field that nothing here sets; getRoot returns it
 * as it stands.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackImageBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
