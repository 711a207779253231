/*
 * Root-only binding over a LinearLayout; getRoot returns the assignable field, which is null until
 * a caller sets it.
 */
package com.ralrerel.hcsearch.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchRelatedBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
