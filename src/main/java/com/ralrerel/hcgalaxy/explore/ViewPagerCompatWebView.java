/*
 * A WebView that keeps horizontal swipes for itself while letting its ancestors take vertical
 * drags. dispatchTouchEvent records the down point and classifies the gesture on the first move
 * that passes a 10 px threshold. It then tells every ancestor whether it may intercept, and up or
 * cancel lets them intercept again. Events are always passed on to the base WebView unchanged.
 */
package com.ralrerel.hcgalaxy.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

/**
 * ViewPager 兼容的 webview
 */
public class ViewPagerCompatWebView extends GHWebView {

    public float startX, startY;

    /**
     * True once the current gesture has been classified; cleared on down and on up or cancel.
     */
    public boolean intercepting = false;

    public HCRefreshLayout refreshLayout = null;

    public final HCRefreshLayout findRefreshLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof HCRefreshLayout) {
                return (HCRefreshLayout) parent;
            }
            parent = parent.getParent();
        }

        return null;
    }

    /**
     * The refresh layout ancestor is looked up on touch down until one is found, then cached.
     */
    public final void onTouchDown(float x, float y) {
        startX = x;
        startY = y;
        intercepting = false;
        if (refreshLayout == null) {
            refreshLayout = findRefreshLayout();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                onTouchMove(x, y);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp();
                break;

            default:
                break;
        }

        return super.dispatchTouchEvent(e);
    }

    public final void onTouchMove(float x, float y) {
        float diffX = Math.abs(x - startX);
        float diffY = Math.abs(y - startY);
        // Each gesture is classified at most once, so later moves do not change the decision.
        if (!intercepting) {
            decideIntercept(diffX, diffY);
        }
    }

    public final void onTouchUp() {
        intercepting = false;
        requestParentDisallowIntercept(false);
    }

    public final void decideIntercept(float diffX, float diffY) {
        // Example: a move of 30 px across and 5 px down disallows interception; 5 across and 30
        // down allows it; 8 and 6 passes neither test, so the next move is checked again.
        if (diffX > 10f && diffX > diffY) {
            intercepting = true;
            requestParentDisallowIntercept(true);
        } else if (diffY > 10f && diffY > diffX) {
            intercepting = true;
            requestParentDisallowIntercept(false);
        }
    }

    /**
     * Walks all ancestors, not only the direct parent, so outer containers get the same setting.
     */
    public final void requestParentDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof ViewGroup) {
                parent.requestDisallowInterceptTouchEvent(disallow);
            }
            parent = parent.getParent();
        }
    }

    public final void initSettings() {
        setNestedScrollingEnabled(true);
        getSettings().setSupportZoom(true);
        getSettings().setDatabaseEnabled(true);
    }

    public ViewPagerCompatWebView(Context context) {
        super(context);
        initSettings();
    }

    public ViewPagerCompatWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public ViewPagerCompatWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }
}
