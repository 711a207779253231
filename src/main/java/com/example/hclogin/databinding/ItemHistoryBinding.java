/*
 * Exposes a LinearLayout through a public field and through getRoot, which returns the field's
 * current value unchanged.
 */
package com.example.hclogin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
