package com.ralrerel.hclauncher.guidepages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off. While canScroll is false, both intercept and
 * touch handling return false, so drags pass to other views and pages change only through code.
 * canScroll starts true, so it behaves as a plain ViewPager until setCanScroll(false) is called.
 */
public class HCViewPage extends ViewPager {
    public boolean canScroll = true;

    public HCViewPage(@NonNull Context context) {
        this(context, null);
    }

    public HCViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
