/*
 * List floor that shows quick-entry items in a four-column grid. bindView creates the grid and its
 * adapter. bindItem passes the holder's models to that adapter and wires clicks. A click sends a
 * router action together with an event built from the floor's position and the item title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.ui.adapter.QuickEntryAdapter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

public class QuickEntryFloor extends BaseRecyclerItem {

    public QuickEntryAdapter adapter;

    public List<HCContentModel> models;

    public String pageName = "";

    @Override
    public String getViewType() {
        return QuickEntryFloor.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.view_quickentry_layout, parent, false);
    }

    @Override
    public void bindView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_quickentry);
        // The second argument sets the grid to four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        adapter = new QuickEntryAdapter(view.getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter rxAdapter, ComponentModel model, int position) {
        // The 0-based position becomes a 1-based label, so position 0 gives "1". It is set before
        // the type check, so it updates even when binding stops early.
        pageName = NumberUtils.toStringValue(position + 1);
        // A model of another type, or a holder with no models, returns early and leaves the
        // adapter showing its earlier items.
        if (!(model instanceof QuickEntryHolder))
        {
            return;
        }

        models = ((QuickEntryHolder) model).getModels();
        if (models == null)
        {
            return;
        }

        // Uses the adapter created in bindView, so bindView must run before bindItem.
        adapter.setClickListener(this::onItemClick);
        adapter.setItems(models);
    }

    private void onItemClick(View view, int position) {
        if (models == null) {
            return;
        }

        // The position indexes the same list that was given to the adapter, so click positions
        // line up with the items shown.
        HCContentModel model = models.get(position);

        dispatchAction("hcFloorContentRouterSchema", model,
                MineUtils.buildMineEvent(pageName, "BillingCenter", model.getTitle()));
    }
}
