/*
 * Callback for info code and message updates, and for a loaded list of overview items with an
 * offline flag.
 */
package unnamed;

import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

public interface OverviewListener {
    void onInfoUpdated(String code, String msg);

    void onOverviewLoaded(List<OverviewItem> overviewItems, boolean fetchOffline);
}
