/*
 * getRoot hands back the RelativeLayout currently stored in the public, non-final root field; no
 * child views are bound.
 */
package com.ralrerel.hcmessage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPushLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @
    Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
