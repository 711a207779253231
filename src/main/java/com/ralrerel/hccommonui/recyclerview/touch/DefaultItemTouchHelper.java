/*
 * Keeps its DefaultItemTouchCallback in a field so the drag, swipe and listener setters forward to
 * the same callback the base ItemTouchHelper was built with.
 */
package com.ralrerel.hccommonui.recyclerview.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

import unnamed.DefaultItemTouchCallback;
import unnamed.OnItemMoveListener;
import unnamed.OnItemMovementListener;
import unnamed.OnItemStateChangedListener;

/**
 * 默认的拖拽Helper
 *
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {

    public DefaultItemTouchCallback callback;

    public DefaultItemTouchHelper() {
        // The no-argument form builds a fresh DefaultItemTouchCallback.
        this(new DefaultItemTouchCallback());
    }

    public DefaultItemTouchHelper(DefaultItemTouchCallback callback) {
        super(callback);
        // This must be the very instance given to super, or the setters would change a callback
        // the helper never consults.
        this.callback = callback;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        callback.setLongPressDragEnabled(enabled);
    }

    public void setSwipeEnabled(boolean enabled) {
        callback.setSwipeEnabled(enabled);
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        callback.setOnItemMoveListener(listener);
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        callback.setOnItemMovementListener(listener);
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        callback.setOnItemStateChangedListener(listener);
    }
}
