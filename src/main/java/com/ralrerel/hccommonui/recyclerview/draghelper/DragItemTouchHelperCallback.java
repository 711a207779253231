/*
 * Links a RecyclerView's drag and swipe gestures to an ItemTouchAdapter, with swiping always
 * allowed and long-press drag on unless the two-argument constructor turns it off.
 * getMovementFlags picks directions from the layout manager, onMove and onSwiped pass adapter
 * positions to onItemMove and onItemDismiss, and onChildDraw fades swiped items. Holders that
 * implement LifecycleListener are paused through onStop when selected and resumed through onStart
 * in clearView, which also resets the faded alpha.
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
 * DragItemTouchHelperCallback
 *
 */
public class DragItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public final ItemTouchAdapter adapter;
    /**
     * Starts as true, so the one-argument constructor enables long-press drag.
     */
    public boolean longPressDragEnabled = true;

    public DragItemTouchHelperCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    public DragItemTouchHelperCallback(ItemTouchAdapter adapter, boolean longPressDragEnabled) {
        this.adapter = adapter;
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undo the alpha set by onChildDraw, since the item view may be rebound after a swipe is
        // cancelled.
        viewHolder.itemView.setAlpha(1);
        if (viewHolder instanceof LifecycleListener) {
            LifecycleListener lifecycleListener = (LifecycleListener) viewHolder;
            // Paired with the onStop in onSelectedChanged, so a holder is resumed once its drag or
            // swipe finishes.
            lifecycleListener.onStart();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 判断RecyclerView使用的是GridLayoutManager还是LinearLayoutManager，设置移动的方向
        // 如果是GridLayoutManager代表可以四个方向移动，如果是LinearLayoutManger代表只能上下方向移动
        int dragFlags = 0;
        int swipeFlags = 0;
        // For a grid, swipeFlags stays 0 and items move in four directions; other layouts drag
        // only vertically and swipe toward start or end.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        } else {
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Always true, so in a non-grid layout a swipe toward start or end always reaches onSwiped
        // and onItemDismiss.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // A swipe fades the item as it travels; for example dX of 500 on a 1000 px item gives
        // alpha 0.5.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 左右滑动时改变Item的透明度
            float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The translation is applied directly, so the superclass drawing is skipped in the
            // swipe state.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 不同Type之间不能拖拽
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // Refusing the move keeps each view type inside its own group of rows.
            return false;
        }
        // Adapter positions from both holders are passed before any reordering, and returning true
        // lets ItemTouchHelper treat the move as done.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only active states such as drag or swipe pause the holder.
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
        // The adapter decides how to remove the item at this position.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
