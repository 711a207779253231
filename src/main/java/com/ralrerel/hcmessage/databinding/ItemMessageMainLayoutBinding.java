/*
 * Implements ViewBinding by returning the public RelativeLayout field rootView as the root; no
 * constructor sets it, so it is assigned from outside.
 */
package com.ralrerel.hcmessage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMessageMainLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
