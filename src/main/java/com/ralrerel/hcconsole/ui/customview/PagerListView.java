/*
 * A ViewPager whose paging can be switched off through setScroll and whose height follows its
 * tallest attached page.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class PagerListView extends ViewPager {

    public boolean scrollEnabled = true;

    public PagerListView(@NonNull Context context) {
        super(context);
    }

    public PagerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while paging is disabled means the pager never takes over a gesture, so
        // the pages still receive their touches.
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = 0;
        // Each child is measured again with an unspecified height to get its natural height. The
        // pager then takes the largest height, so its own height fits the tallest attached page.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        setMeasuredDimension(getMeasuredWidth(), maxHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        // While paging is disabled, events that reach the pager are still reported as handled, but
        // none of them moves between pages.
        return true;
    }

    public void setScroll(boolean scroll) {
        scrollEnabled = scroll;
    }
}
