/*
 * Connects a RecyclerView's drag and swipe gestures to an ItemTouchAdapter, with long-press drag
 * and swipe each switched on or off by a constructor flag. ItemTouchHelper asks getMovementFlags
 * for the allowed directions, reports drops through onMove and swipes through onSwiped, and both
 * forward adapter positions to the adapter. View holders that implement LifecycleListener get
 * onStop when a drag or swipe begins and onStart when clearView ends it. clearView also restores
 * the alpha that onChildDraw fades during a swipe.
 */
package com.ralrerel.hccommonui.recyclerview.draghelper;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemTouchAdapter;
import unnamed.LifecycleListener;

/**
 * DragItemChildTouchHelperCallback
 *
 */
public class DragItemChildTouchHelperCallback extends ItemTouchHelper.Callback {
    public final ItemTouchAdapter adapter;
    /**
     * Public and not final; isLongPressDragEnabled returns its current value, so a later change
     * applies to later long presses.
     */
    public boolean longPressDragEnabled;
    /**
     * Returned as is by isItemViewSwipeEnabled, so false blocks swiping even where
     * getMovementFlags grants START and END.
     */
    public boolean swipeEnabled;

    public DragItemChildTouchHelperCallback(ItemTouchAdapter adapter, boolean longPressDragEnabled,
        boolean swipeEnabled) {
        this.adapter = adapter;
        this.longPressDragEnabled = longPressDragEnabled;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Back to fully opaque, because onChildDraw lowered the alpha during a swipe and a
        // recycled view would otherwise keep the faded value.
        viewHolder.itemView.setAlpha(1);
        if (viewHolder instanceof LifecycleListener) {
            LifecycleListener lifecycleListener = (LifecycleListener) viewHolder;
            lifecycleListener.onStart();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 判断RecyclerView使用的是GridLayoutManager还是LinearLayoutManager，设置移动的方向
        // 如果是GridLayoutManager代表可以四个方向移动，如果是LinearLayoutManger代表只能上下方向移动
        int dragFlags = 0, swipeFlags = 0;
        // Grid layouts may drag in all four directions and never swipe; any other layout manager
        // drags only up and down and swipes toward start or end.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            swipeFlags = 0;
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        } else {
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only swipes are drawn by hand; drag and idle states keep the default translation drawing
        // of the superclass.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 左右滑动时改变Item的透明度
            float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            // Alpha falls linearly with distance, e.g. dX of -300 on a 1000 px wide item gives 1 -
            // 300/1000 = 0.7.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 不同Type之间不能拖拽
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // Returning false tells ItemTouchHelper the move was refused, so items of different
            // view types never swap.
            return false;
        }
        // Positions are read before the adapter reorders, so onItemMove gets the from and to
        // indices, e.g. 2 and 5.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state pauses the holder, and the matching onStart comes from clearView; the
        // idle transition passes straight to the superclass.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof LifecycleListener) {
                LifecycleListener lifecycled = (LifecycleListener) viewHolder;
                lifecycled.onStop();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is ignored; a swipe toward start or end is handled the same way.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
