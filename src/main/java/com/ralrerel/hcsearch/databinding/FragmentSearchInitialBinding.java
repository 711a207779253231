/*
 * View binding holding only a NestedScrollView root; getRoot returns the public field, which is
 * null unless a caller has assigned it.
 */
package com.ralrerel.hcsearch.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchInitialBinding implements ViewBinding {

    @NonNull
    public NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
