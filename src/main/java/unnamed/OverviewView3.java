/*
 * View contract for showing overview items and refreshing the display.
 */
package unnamed;

import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

public interface OverviewView3 extends BaseView {
    void showOverviewItems(List<OverviewItem> overviewItems);

    void refreshView();
}
