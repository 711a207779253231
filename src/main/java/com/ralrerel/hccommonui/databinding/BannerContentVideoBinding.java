/*
 * Exposes only a root RelativeLayout through getRoot; rootView must be set before getRoot is
 * called, or it returns null.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerContentVideoBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
