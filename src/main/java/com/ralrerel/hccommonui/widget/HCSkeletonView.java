/*
 * Inflates a skeleton placeholder layout into this RelativeLayout and starts the shimmer on its
 * HCShimmerLayout directly from the constructor, so the shimmer runs as soon as the view is
 * created.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ralrerel.hccommonui.R;

public class HCSkeletonView extends RelativeLayout {

    /**
     * context
     */
    public Context context;

    public HCSkeletonView(Context context) {
        this(context, null);
    }

    public HCSkeletonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCSkeletonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation must come before setupShimmer because that method looks up a child of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_skeleton, this);
        setupShimmer();
    }

    /**
     * init Shimmer
     */
    public final void setupShimmer() {
        // If the inflated layout has no sl_loading child, findViewById returns null and the calls
        // below throw a NullPointerException.
        HCShimmerLayout shimmerLayout = findViewById(R.id.sl_loading);
        shimmerLayout.setShimmerAnimationDuration(1000);
        shimmerLayout.setShimmerAngleData(20);
        shimmerLayout.setShimmerColorData(Color.parseColor("#000000"));
        shimmerLayout.startShimmerAnimation();
    }

}
