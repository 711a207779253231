/*
 * A view binding exposing its RelativeLayout root through the public rootView field, returned
 * unchanged by getRoot().
 */
package com.ralrerel.hcwidget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PagerInvestigationBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
