/*
 * Holds one public, mutable RelativeLayout field, root, which getRoot returns as is; the class
 * binds no child views.
 */
package com.ralrerel.hcmessage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadMoreBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @
    Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
