/*
 * Implements ViewBinding with a RelativeLayout root; getRoot returns the public rootView field,
 * which is assigned from outside since no constructor exists.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewUserinfoCardLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
