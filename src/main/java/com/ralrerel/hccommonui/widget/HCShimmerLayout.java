package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder of the skeleton view, on the served ShimmerLayout.
 */
public class HCShimmerLayout extends ShimmerLayout {
    public HCShimmerLayout(Context context) {
        super(context);
    }

    public HCShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Angle of the shimmer band in degrees.
     */
    public void setShimmerAngleData(int angle) {
        setShimmerAngle(angle);
    }

    public void setShimmerColorData(int color) {
        setShimmerColor(color);
    }
}
