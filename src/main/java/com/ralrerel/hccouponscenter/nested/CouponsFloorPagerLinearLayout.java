/*
 * Passes scroll events reported through ScrollStateHost on to the log, and hands a scroll that
 * starts from the top to an optional StickyItemListener. The owner sets the listener, and each
 * onScrollFromTop call reads it. onStickyTop only logs and forwards nothing.
 */
package com.ralrerel.hccouponscenter.nested;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

import unnamed.StickyItemListener;

/**
 * PagerFloorLinearLayout
 */
public class CouponsFloorPagerLinearLayout extends CouponsBaseLastItemConsole {
    /**
     * Optional. While it is null, onScrollFromTop only logs.
     */
    public StickyItemListener stickyItemListener;

    /**
     * layout
     *
     * @param context Context
     */
    public CouponsFloorPagerLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * layout 2
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public CouponsFloorPagerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * layout 3
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    public CouponsFloorPagerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollFromTop() {
        HCLog.i("CouponsFloorPagerLinearLayout", "on scroll from top");
        // This check lets the layout work before a listener is attached, or with none at all.
        if (stickyItemListener != null) {
            stickyItemListener.onScrollFromTop();
        }
    }

    @Override
    public void onStickyTop() {
        HCLog.i("CouponsFloorPagerLinearLayout", "on Sticky top");
    }

    /**
     * Replaces any earlier listener. Passing null turns forwarding off.
     */
    public void setStickyItemListener(StickyItemListener stickyItemListener) {
        this.stickyItemListener = stickyItemListener;
    }
}
