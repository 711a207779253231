/*
 * Exposes a LinearLayout through getRoot; the root field is public, not final, and never set in
 * this class.
 */
package com.ralrerel.hcmine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityOperateProtectBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
