/*
 * Recycler item that inflates the homepage top-space layout and binds no data to it; its simple
 * class name serves as its view type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralrerel.hchomepage.databinding.ViewHomepageTopSpaceBinding;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

public class TopSpaceItem extends BaseRecyclerItem {
    @Override
    public String getViewType() {
        return TopSpaceItem.class.getSimpleName();
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated with attachToParent false, the usual RecyclerView rule, since the adapter adds
        // the returned root view itself.
        return ViewHomepageTopSpaceBinding.inflate(inflater, parent, false).getRoot();
    }

    @Override
    public void bindView(View view) {
    }
}
