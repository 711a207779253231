/*
 * Wraps one assignable view that getRoot returns as is; root stays null until a caller sets it.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SrlClassicsHeaderBinding implements ViewBinding {
    @NonNull
    public View root;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
