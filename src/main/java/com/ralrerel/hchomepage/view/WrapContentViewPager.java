/*
 * A ViewPager whose height follows the current page. onMeasure finds the direct child whose tag is
 * an Integer equal to the current item, measures it with unbounded height, and passes that height
 * to the ViewPager as an exact spec. Without a tagged match, the tallest visible child is used
 * instead. A page-selected listener requests layout, so the height is recomputed each time the
 * page changes.
 */
package com.ralrerel.hchomepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;

public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(@NonNull Context context) {
        super(context);
        registerPageListener();
    }

    public WrapContentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerPageListener();
    }

    /**
     * A found height becomes EXACTLY, for example 450 gives EXACTLY 450. Zero becomes AT_MOST of
     * the parent-given size.
     */
    public final int getHeightMeasureSpec(int heightMeasureSpec, int height) {
        if (height != 0) {
            return MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        }
    }

    /**
     * Returns the natural height of the first tagged match. Both "no match" and "match measured at
     * 0" return 0, which sends the caller to the fallback.
     */
    public final int findCurrentPageHeight(int widthMeasureSpec, int currentItem) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isVisible(child) && isPageView(child, currentItem)) {
                // An UNSPECIFIED height lets the page report its full content height rather than
                // the pager's current height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight();
                HCLog.i("WrapContentViewPager", "Found current page at child index " + i + ", height: " + height);
                return height;
            }
        }
        return 0;
    }

    public final void registerPageListener() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // While the user swipes, the height stays that of the previous page until a new
                // page is selected.
                requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    public final boolean isValidPosition(PagerAdapter adapter, int position) {
        // A null adapter or an out-of-range item makes getCurrentPageHeight return 0, which leads
        // to AT_MOST sizing.
        return adapter != null && position >= 0 && position < adapter.getCount();
    }

    public final boolean isVisible(View child) {
        return child != null && child.getVisibility() != View.GONE;
    }

    public final boolean isPageView(View child, int currentItem) {
        Object tag = child.getTag();
        // The tag must be set as an Integer on the page's root view, the ViewPager's direct child.
        // Tags of any other type never match.
        return tag instanceof Integer && (int) tag == currentItem;
    }

    public final int getCurrentPageHeight(int widthMeasureSpec) {
        int currentItem = getCurrentItem();
        if (!isValidPosition(getAdapter(), currentItem)) {
            return 0;
        }

        int height = findCurrentPageHeight(widthMeasureSpec, currentItem);
        // Fallback: with pages of 300 and 500 and no tagged current page, the pager takes 500.
        return height == 0 ? getMaxChildHeight(widthMeasureSpec) : height;
    }

    public final int getMaxChildHeight(int widthMeasureSpec) {
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isVisible(child)) {
                // Measures every visible child, including off-screen pages the ViewPager has kept
                // attached.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > maxHeight) {
                    maxHeight = h;
                }
            }
        }
        return maxHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getCurrentPageHeight(widthMeasureSpec);
        HCLog.i("WrapContentViewPager", "currentItem:" + getCurrentItem() + ",height:" + height);
        // The ViewPager's own measuring then runs with the computed height spec.
        super.onMeasure(widthMeasureSpec, getHeightMeasureSpec(heightMeasureSpec, height));
    }
}
