/*
 * View binding for a header view component; it exposes its RelativeLayout root as a public
 * writable field that getRoot returns.
 */
package com.ralrerel.hcmobileframework.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HcrxHeaderviewComponentBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
