package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.CloudProductBaseLastItem;

/**
 * Receives the nested child RecyclerView and its last item from the cloud products list.
 */
public interface NestedScrollHost {
    void setChildRecyclerView(RecyclerView childRecyclerView);

    void setLastItem(CloudProductBaseLastItem lastItem);
}
