/*
 * Wraps a console tab floor whose root is a ConsoleFloorPagerLinearLayout holding a MagicIndicator
 * and a ViewPager. There is no inflate method, so callers must inflate the layout themselves and
 * pass its root to bind. bind checks both children and then builds the binding.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.nested.ConsoleFloorPagerLinearLayout;

/**
 * Binds view_tab_list, the console's tab floor; its root is the container layout.
 */
public final class ViewTabListBinding implements ViewBinding {
    @NonNull
    public final ConsoleFloorPagerLinearLayout containerLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public ViewTabListBinding(@NonNull ConsoleFloorPagerLinearLayout containerLayout,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.containerLayout = containerLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConsoleFloorPagerLinearLayout getRoot() {
        return containerLayout;
    }

    @NonNull
    public static ViewTabListBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception below names whichever view was
        // missing. It names magic_tab when the indicator is absent, and view_pager when only the
        // pager is absent.
        int id = R.id.magic_tab;
        MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
        if (magicIndicator != null) {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // Casts the root to ConsoleFloorPagerLinearLayout; a root of any other type throws
                // ClassCastException.
                return new ViewTabListBinding((ConsoleFloorPagerLinearLayout) rootView, magicIndicator, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
