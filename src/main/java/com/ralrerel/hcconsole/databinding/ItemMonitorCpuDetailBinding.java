/*
 * Exposes a LinearLayout as a ViewBinding root through a public, reassignable field that callers
 * must set before getRoot is used.
 */
package com.ralrerel.hcconsole.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMonitorCpuDetailBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
