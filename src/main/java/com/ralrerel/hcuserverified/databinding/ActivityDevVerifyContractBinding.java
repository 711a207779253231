/*
 * Exposes a LinearLayout root through ViewBinding's getRoot. The field is public and not final,
 * and getRoot returns whatever it currently holds.
 */
package com.ralrerel.hcuserverified.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDevVerifyContractBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
