/*
 * View binding holder whose getRoot returns the rootView field as is; that field is public and not
 * assigned here, so it is null until set.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @path com.ralrerel.hcwidget.databinding.ItemPopwindowPanguAgentBinding.
 */
public final class ItemPopwindowPanguAgentBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
