/*
 * A smooth scroller for a RecyclerView that brings a target view to the top edge of the list, then
 * shifts its final position by a set number of pixels. Set the offset before starting the scroll.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopSmoothScroller extends LinearSmoothScroller {
    public Context context;
    /**
     * Pixels added to the scroll distance. A positive value stops the target that far below the
     * top.
     */
    public int verticalOffset = 0;

    public TopSmoothScroller(Context context) {
        super(context);
        this.context = context;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // Example: a target at 500 px from the top gives dy -500. With verticalOffset 100, dy is
        // -400, so the list scrolls 400 px and the target ends 100 px below the top.
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference()) + verticalOffset;
        final int time = calculateTimeForDeceleration(Math.abs(dy));
        // A zero distance gives zero time, and then no scroll is started.
        if (time > 0) {
            action.update(0, -dy, time, mDecelerateInterpolator);
        }
    }
}
