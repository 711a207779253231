/*
 * Implements ViewBinding by exposing a public, reassignable LinearLayout field as the binding's
 * root view.
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionSheetMfaLostBinding implements ViewBinding {

    @NonNull
    public android.widget.LinearLayout rootLayout;
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the field's current value, which stays null until some caller assigns
        // rootLayout.
        return rootLayout;
    }

}
