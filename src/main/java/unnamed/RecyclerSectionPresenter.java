/*
 * Ties one BaseSelector data source to a header component and a recycler list component, both
 * created on the host's activity. The constructor registers the presenter as the selector's
 * listener. start pushes the selector's items into the recycler, and stop pushes the selector's
 * current item into the header, both on the UI thread. applyFilter and refreshItem reload data
 * through the selector with a PageDataModel and do not touch the components directly.
 */
package unnamed;

import com.ralrerel.hcmobileframework.redux.components.impl.HCRXHeaderComponent;
import com.ralrerel.hcmobileframework.redux.components.impl.HCRXRecyclerComponent;
import com.ralrerel.hcmobileframework.redux.components.impl.HCRXRecyclerSecondFloorComponent;

import java.util.List;

/**
 * A single section that might contain header and items loader for a section.
 * It's associated with a single source, which informs it about new information.
 *
 */
public class RecyclerSectionPresenter implements Lifecycle3 {

    /**
     * Recycling list component
     */
    public HCRXRecyclerComponent recycler;

    /**
     * Header component
     */
    public HCRXHeaderComponent header;

    /**
     * Receives this presenter as its listener in the constructor.
     */
    public BaseSelector dataSource;

    public final ActivityHost host;

    /**
     * Constructor
     *
     * @param repo Data source
     * @param host Host activity
     */
    public RecyclerSectionPresenter(BaseSelector repo, ActivityHost host) {
        // Passing false means the plain recycler component is used, not the second-floor one.
        this(repo,host,false);
    }

    /**
     * Constructor
     * @param repo Data source
     * @param host Host activity
     * @param secondFloor Is secondfloor content
     */
    public RecyclerSectionPresenter(BaseSelector repo, ActivityHost host, boolean secondFloor) {
        this.dataSource = repo;
        this.host = host;
        // The constructor dereferences host and its activity right away, so host must be non-null
        // here even though start and stop check for null.
        this.header = new HCRXHeaderComponent(host.getActivity2());
        if (secondFloor) {
            this.recycler = new HCRXRecyclerSecondFloorComponent(host.getActivity2());
        } else {
            this.recycler = new HCRXRecyclerComponent(host.getActivity2());
        }
        // Registration happens last, after both components are assigned.
        repo.setListener(this);
    }

    @Override
    public void start() {
        // Does nothing without a host or activity. The items are read on the calling thread, and
        // only setData is posted to the UI thread.
        if (host != null && host.getActivity2() != null) {
            final List<ComponentModel> items = dataSource.getItems();
            // A null or empty list leaves whatever the recycler already shows unchanged.
            if (items == null || items.isEmpty()) {
                return;
            }
            host.getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recycler.setData(items);
                }
            });
        }
    }


    @Override
    public void stop() {
        if (host != null && host.getActivity2() != null) {
            final ComponentModel current = dataSource.getCurrent();
            // With no current item the header keeps its previous content.
            if (current == null) {
                return;
            }
            host.getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    header.updateHeader(current);
                }
            });
        }
    }

    public HCRXHeaderComponent getHeaderComponent() {
        return header;
    }

    public HCRXRecyclerComponent getRecyclerComponent() {
        return recycler;
    }

    /**
     * Appends the loaded items through the selector rather than replacing its list.
     */
    public void applyFilter(PageDataModel criteria){
        List<ComponentModel> items = dataSource.loadItems(criteria);
        dataSource.addItemsAndRefresh(items);
    }

    public void refreshItem(PageDataModel criteria){
        ComponentModel data = dataSource.loadItem(criteria);
        // The current item is set before the item list, with both loaded from the same criteria.
        dataSource.setCurrent(data);
        List<ComponentModel> items = dataSource.loadItems(criteria);
        dataSource.setItems(items);
    }

    /**
     * Passes the flag to the refresh layout's setEnableRefresh.
     */
    public void setRefreshing(boolean isRefreshing){
        recycler.getRefreshLayout().setEnableRefresh(isRefreshing);
    }
}
