/*
 * Holds at most one CommonNavigator as its only child, filling the frame, and passes the three
 * pager callbacks on to it; with no navigator they are ignored. setNavigator detaches the old
 * navigator, replaces the child views and attaches the new one, which makes it rebuild.
 */
package com.ralrerel.hccommonui.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab strip over a pager: holds a navigator and hands it the pager's scroll events.
 */
public class MagicIndicator extends FrameLayout {
    /**
     * Public, but assigning it directly skips the detach, view replacement and attach that
     * setNavigator does.
     */
    public CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(CommonNavigator navigator) {
        // Same navigator: returns early, so it is not removed and attached again, which would
        // rebuild it and reset its selection.
        if (this.navigator == navigator) {
            return;
        }
        if (this.navigator != null) {
            this.navigator.onDetachFromMagicIndicator();
        }
        this.navigator = navigator;
        // Removes every child, including any added from outside this class.
        removeAllViews();
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Called after addView; the navigator then rebuilds and selects index 0 when it has
            // titles.
            navigator.onAttachToMagicIndicator();
        }
    }
}
