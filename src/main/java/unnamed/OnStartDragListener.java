package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user starts dragging a row of a reorderable list, so the page can hand the row to
 * its ItemTouchHelper.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
