/*
 * Minimal ViewBinding holding one public, non-final rootView field that getRoot returns as is.
 */
package com.ralrerel.hcuserverified.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDeveloperInfoBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
