/*
 * Reacts to BaseLastItem's scroll callbacks. Scrolling away from the top is logged and passed on
 * to an optional StickyItemListener, while reaching the sticky top is only logged.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.blog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.presentation.view.nested.BaseLastItem;

import unnamed.StickyItemListener;

public class FloorBlogPagerLinearLayout extends BaseLastItem {
    public StickyItemListener stickyItemListener;

    public FloorBlogPagerLinearLayout(Context context) {
        this(context, null);
    }

    public FloorBlogPagerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloorBlogPagerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onScrollFromTop() {
        HCLog.i("STUDY_FloorBlogPagerLinearLayout", "on scroll from top");
        // With no listener set, the event is only logged. setStickyItemListener can install,
        // replace or clear the listener (with null) at any time.
        if (stickyItemListener != null) {
            stickyItemListener.onScrollFromTop();
        }
    }

    @Override
    public void onStickyTop() {
        HCLog.i("STUDY_FloorBlogPagerLinearLayout", "on Sticky top");
    }

    public void setStickyItemListener(StickyItemListener stickyItemListener) {
        this.stickyItemListener = stickyItemListener;
    }
}
