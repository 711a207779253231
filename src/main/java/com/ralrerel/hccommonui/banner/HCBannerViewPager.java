/*
 * ViewPager whose touch handling can be switched off through scrollable, which Banner sets from
 * its item count. Interception and touch handling both return false when scrolling is off, or when
 * the pager sits at item 0 with no child views.
 */
package com.ralrerel.hccommonui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;

/**
 * banner的viewpager
 */
public class HCBannerViewPager extends ViewPager {
    /**
     * Read on every touch event, so a change applies from the next event.
     */
    public boolean scrollable = true; //是否可以滚动

    public HCBannerViewPager(Context context) {
        super(context);
    }

    public HCBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // 当viewpager没有数据时不再分发事件
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // 当viewpager没有数据时不再消费事件
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            } else {
                // 捕获触摸处理中的IllegalArgumentException，保护代码。
                try {
                    return super.onTouchEvent(ev);
                } catch (IllegalArgumentException e) {
                    HCLog.e("HCBannerViewPager", "onTouchEvent occurs exception !");
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
