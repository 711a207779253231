/*
 * Decides on each touch event how far ancestors may take over the gesture. ACTION_DOWN blocks the
 * direct parent from intercepting. Each ACTION_MOVE blocks it again for a mostly horizontal step
 * and releases it for a mostly vertical one. After that, the nearest ViewPager ancestor is blocked
 * on every event.
 */
package com.ralrerel.hccommonui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Raw screen position of the previous MOVE event, so each step is measured from the last event
     * rather than from where the gesture began.
     */
    public int lastRawX = 0, lastRawY = 0;

    public HorizontalRecyclerView(Context context) {
        super(context);

    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 横向滑动时禁止父控件拦截事件，并禁止外层ViewPager拦截事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int rawX = (int)ev.getRawX();
        int rawY = (int)ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int differenceX = Math.abs(rawX - lastRawX);
                int differenceY = Math.abs(rawY - lastRawY);
                int sx = differenceX + 0, sy = differenceY + 0;
                // Example: a step from (100, 200) to (110, 203) gives 10 against 3, so the parent
                // stays blocked; equal distances also count as horizontal.
                if (sx < sy) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (sx >= sy) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Runs after the switch so the nearest ViewPager, and the ancestors the request passes up
        // to, stay blocked even when a vertical step released the parent chain. The walk stops at
        // the first ViewPager or at the root.
        ViewParent viewParent=this;
        while(true){
            viewParent=viewParent.getParent();
            if (viewParent == null) {
                break;
            }
            if(viewParent instanceof  ViewPager){
                viewParent.requestDisallowInterceptTouchEvent(true);
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
