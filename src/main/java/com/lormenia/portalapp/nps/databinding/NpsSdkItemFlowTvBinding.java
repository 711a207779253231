/*
 * Wraps a publicly assignable TextView as the binding root; getRoot returns null until a caller
 * sets textView.
 */
package com.lormenia.portalapp.nps.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NpsSdkItemFlowTvBinding implements ViewBinding {

    @NonNull
    public TextView textView;

    @Override
    @NonNull
    public TextView getRoot() {
        return textView;
    }
}
