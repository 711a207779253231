package unnamed;

import java.util.List;

/**
 * Selector holding a list of items and the current item.
 */
public abstract class BaseSelector {

    public List<ComponentModel> items;

    public ComponentModel current;

    public Lifecycle3 adapter;

    public final void appendItems(List<ComponentModel> newItems) {
        // Null or empty input leaves items unchanged and does not notify.
        if (newItems != null && !newItems.isEmpty()) {
            this.items.addAll(newItems);
        }
    }

    public ComponentModel getCurrent() {
        return current;
    }

    public List<ComponentModel> getItems() {
        return items;
    }

    /**
     * Notifies even when nothing was appended.
     */
    public void addItemsAndRefresh(List<ComponentModel> newItems) {
        appendItems(newItems);
        notifyAdapter();
    }

    /**
     * Loads items for the given request.
     *
     * @param params load request description.
     * @return loaded items.
     */
    public abstract List<ComponentModel> loadItems(PageDataModel params);

    /**
     * Loads a single item.
     *
     * @param params load request description.
     * @return single item.
     */
    public abstract ComponentModel loadItem(PageDataModel params);

    public void setCurrent(ComponentModel currentItem) {
        this.current = currentItem;
        // Changing the current item calls stop, while list changes call start.
        adapter.stop();
    }

    public void notifyAdapter() {
        adapter.start();
    }

    public void setItems(List<ComponentModel> itemList) {
        this.items = itemList;
        notifyAdapter();
    }

    public void setListener(Lifecycle3 adapter) {
        this.adapter = adapter;
    }
}
