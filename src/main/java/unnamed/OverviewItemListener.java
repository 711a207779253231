package unnamed;

import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

/**
 * Told when an overview item is picked for following or unpicked in the developer centre.
 */
public interface OverviewItemListener {
    void onItemAdded(OverviewItem item);

    void onItemRemoved(OverviewItem item);
}
