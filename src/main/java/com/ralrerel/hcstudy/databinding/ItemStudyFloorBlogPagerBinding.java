/*
 * Holds typed references to a blog pager floor: a tab indicator and a ViewPager under a
 * FloorBlogPagerLinearLayout root, which also fills the layout field. bind casts the root first,
 * then finds the tab indicator and the pager by id. It throws a NullPointerException naming the
 * first one absent.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.blog.FloorBlogPagerLinearLayout;

public final class ItemStudyFloorBlogPagerBinding implements ViewBinding {

    @NonNull
    public final FloorBlogPagerLinearLayout rootView;

    @NonNull
    public final FloorBlogPagerLinearLayout layout;

    @NonNull
    public final MagicIndicator magicTab;

    /**
     * Typed as plain ViewPager, so callers get only ViewPager's API from this field.
     */
    @NonNull
    public final ViewPager viewPager;

    public ItemStudyFloorBlogPagerBinding(@NonNull FloorBlogPagerLinearLayout rootView,
            @NonNull FloorBlogPagerLinearLayout layout, @NonNull MagicIndicator magicTab,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.layout = layout;
        this.magicTab = magicTab;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FloorBlogPagerLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyFloorBlogPagerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // Cast before any id is set, so a root of another type throws ClassCastException
            // without reaching the missing-view message.
            FloorBlogPagerLinearLayout layout = (FloorBlogPagerLinearLayout) rootView;

            id = R.id.magic_tab;
            MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
            if (magicTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ItemStudyFloorBlogPagerBinding((FloorBlogPagerLinearLayout) rootView, layout,
                    magicTab, viewPager);
        }
        // For example, a root holding the indicator but no pager leaves id at R.id.view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
