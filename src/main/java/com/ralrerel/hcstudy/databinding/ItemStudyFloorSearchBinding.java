/*
 * Exposes a RelativeLayout through a public, non-final field; getRoot returns whatever that field
 * holds when it is called.
 */
package com.ralrerel.hcstudy.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class representing your XML file.
 **/
public final class ItemStudyFloorSearchBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
