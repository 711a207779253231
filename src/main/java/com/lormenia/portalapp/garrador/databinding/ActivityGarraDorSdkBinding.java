/*
 * Exposes a RelativeLayout as the ViewBinding root. getRoot returns the mutable public rootView
 * field as is, including null before it is assigned.
 */
package com.lormenia.portalapp.garrador.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGarraDorSdkBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
