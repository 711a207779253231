/*
 * getRoot returns whatever RelativeLayout the public, non-final root field currently holds; no
 * child views are bound here.
 */
package com.ralrerel.hcmessage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MessageStackLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @
    Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
