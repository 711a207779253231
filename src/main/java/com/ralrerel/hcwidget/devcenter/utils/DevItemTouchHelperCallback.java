/*
 * Keeps the ad and empty cells of the followed-items grid from being dragged and leaves every
 * other row to the shared drag callback.
 */
package com.ralrerel.hcwidget.devcenter.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.recyclerview.draghelper.DragItemTouchHelperCallback;
import com.ralrerel.hcwidget.devcenter.adaper.DevFollowAdapter;

import unnamed.ItemTouchAdapter;

/**
 * 拖拽
 */
public class DevItemTouchHelperCallback extends DragItemTouchHelperCallback {
    public DevItemTouchHelperCallback(@NonNull ItemTouchAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero movement flags turn off both drag and swipe for these view holders.
        if (viewHolder instanceof DevFollowAdapter.DevFollowAdVH
                || viewHolder instanceof DevFollowAdapter.DevFollowEmptyVH) {
            return 0;
        }

        return super.getMovementFlags(recyclerView, viewHolder);
    }
}
