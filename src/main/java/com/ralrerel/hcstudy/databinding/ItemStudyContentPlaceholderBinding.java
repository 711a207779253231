/*
 * Wraps a placeholder item's LinearLayout root for getRoot; rootLayout is a public, non-final
 * field set directly, as the class has no constructor or bind method.
 */
package com.ralrerel.hcstudy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemStudyContentPlaceholderBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
