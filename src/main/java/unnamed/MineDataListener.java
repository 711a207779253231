package unnamed;

import com.ralrerel.hcmine.ui.HCMineDataModel;

/**
 * The mine page as MineDataProcessor sees it: it hears each new flattened list of floors.
 */
public interface MineDataListener {
    void onMineDataLoaded(HCMineDataModel data);
}
