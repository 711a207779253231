/*
 * View pager that catches IllegalArgumentException from the base intercept logic, logs it and
 * declines to intercept instead of letting it propagate. This covers touch sequences on zoomable
 * PhotoView pages that can make the base class throw.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;

public class PhotoViewViewPager extends ViewPager {
    private static final String TAG = "PhotoViewViewPager";

    public PhotoViewViewPager(Context context) {
        super(context);
    }

    public PhotoViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            // 捕获异常，不拦截本次触摸事件
            HCLog.e(TAG, "PhotoViewViewPager onInterceptTouchEvent occurs exception!");
            return false;
        }
    }
}
