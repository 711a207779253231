/*
 * getRoot returns whatever LinearLayout the public, non-final root field currently holds; no other
 * views are bound here.
 */
package com.ralrerel.hcmessage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MessageBottommenuLayoutBinding implements ViewBinding {
    @NonNull
    public LinearLayout root;

    @
    Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
