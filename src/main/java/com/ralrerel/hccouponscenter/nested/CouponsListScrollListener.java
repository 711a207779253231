/*
 * Fades a header view in as a RecyclerView scrolls down. On each scroll event it reads the list's
 * total vertical offset and maps it onto the header's alpha over fadeDistance pixels. It also logs
 * the offset whenever the layout manager reports the last item as visible.
 */
package com.ralrerel.hccouponscenter.nested;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;

/**
 * ListScrollListener
 */
public class CouponsListScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager layoutManager;
    public View headerView;
    public int fadeDistance;

    /**
     * scroll listener
     *
     * @param layoutManager LinearLayoutManager
     * @param headerView View
     * @param fadeDistance int
     */
    public CouponsListScrollListener(LinearLayoutManager layoutManager, View headerView, int fadeDistance) {
        this.layoutManager = layoutManager;
        this.headerView = headerView;
        this.fadeDistance = fadeDistance;
    }

    /**
     * Alpha is 0 at an offset of 0 or less, offset / fadeDistance in between, and 1 from
     * fadeDistance on. With fadeDistance 200, an offset of 50 gives 0.25. A fadeDistance of 0
     * never divides, because any positive offset takes the 1 branch.
     */
    public final void updateHeaderAlpha(int verticalOffset) {
        float alpha = 0f;
        if (verticalOffset > 0) {
            if (verticalOffset >= fadeDistance) {
                alpha = 1f;
            } else {
                alpha = (float) verticalOffset / fadeDistance;
            }
        }

        headerView.setAlpha(alpha);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // This is the total scrolled distance, not the dy of this event, so the fade matches the
        // list position even after jumps.
        int verticalOffset = recyclerView.computeVerticalScrollOffset();
        updateHeaderAlpha(verticalOffset);
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        if (lastPosition == itemCount - 1) {
            HCLog.d("CouponsListScrollListener", "verticalOffset = " + verticalOffset);
        }
    }
}
