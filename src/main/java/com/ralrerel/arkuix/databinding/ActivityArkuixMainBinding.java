/*
 * Implements ViewBinding by returning rootLayout as the root view; the field is public and is not
 * assigned in this class.
 */
package com.ralrerel.arkuix.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 用于绑定的实体类
 */
public final class ActivityArkuixMainBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
