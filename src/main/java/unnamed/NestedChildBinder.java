/*
 * Contract for handing an implementer a child RecyclerView and a BaseLastItem.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcstudy.presentation.view.nested.BaseLastItem;

public interface NestedChildBinder {
    void setChildRecyclerView(RecyclerView recyclerView);

    void setLastItem(BaseLastItem item);
}
