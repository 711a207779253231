package unnamed;

import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

/**
 * Hands the items picked or unpicked on the developer-centre overview page to the followed list
 * (one listener, set by the follow page and dropped when the centre closes).
 */
public class OverviewItemManager {
    private static final OverviewItemManager INSTANCE = new OverviewItemManager();

    private OverviewItemListener listener;

    public static OverviewItemManager getInstance() {
        return INSTANCE;
    }

    public void setListener(OverviewItemListener listener) {
        this.listener = listener;
    }

    public void select(OverviewItem item) {
        if (listener != null) {
            listener.onItemAdded(item);
        }
    }

    public void deselect(OverviewItem item) {
        if (listener != null) {
            listener.onItemRemoved(item);
        }
    }

    public void clear() {
        listener = null;
    }
}
