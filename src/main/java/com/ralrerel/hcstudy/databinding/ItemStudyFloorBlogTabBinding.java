/*
 * Binds a blog tab floor whose RelativeLayout root carries a MagicIndicator tab strip. bind needs
 * just one child lookup, so it checks magic_tab directly and throws at once if it is absent, with
 * no labeled block. contentLayout and rootLayout are both the root view.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hcstudy.R;

public final class ItemStudyFloorBlogTabBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    public ItemStudyFloorBlogTabBinding(@NonNull RelativeLayout rootLayout,
                                         @NonNull RelativeLayout contentLayout, @NonNull MagicIndicator magicIndicator) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.magicIndicator = magicIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyFloorBlogTabBinding bind(@NonNull View rootView) {
        // contentLayout is the root itself, not a child. The cast runs before the lookup, so a
        // non-RelativeLayout root fails with ClassCastException first.
        RelativeLayout contentLayout = (RelativeLayout) rootView;
        int id = R.id.magic_tab;
        MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
        if (magicIndicator == null) {
            // getResourceName turns the numeric magic_tab ID into its readable name so the
            // exception message identifies the absent view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemStudyFloorBlogTabBinding((RelativeLayout) rootView, contentLayout, magicIndicator);
    }

}
