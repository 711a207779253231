/*
 * Callback that is handed a RecyclerView view holder once that holder is bound.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemBindListener {
    void onItemBound(RecyclerView.ViewHolder viewHolder);
}
