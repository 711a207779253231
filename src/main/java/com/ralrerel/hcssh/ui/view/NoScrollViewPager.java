/*
 * Gates the pager's touch handling behind one flag: while scroll is true, both touch callbacks
 * defer to ViewPager; while it is false, the pager neither intercepts nor pages.
 */
package com.ralrerel.hcssh.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可通过 setScroll 禁止滑动的VP，禁止时不拦截事件
 */
public class NoScrollViewPager extends ViewPager {

    public boolean scroll = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scroll) {
            return super.onTouchEvent(ev);
        } else {
            // Reports the event as consumed, so it does not pass up to the parent. The pager never
            // sees the drag, so it stays on its current page.
            return true;
        }
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }
}
