package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;

/**
 * 最近应用的回调
 */
public interface RecentAppListener2 {

    /**
     * 最近应用被选中的回调
     *
     * @param adapterPosition adapter position
     * @param recentApp       recent app data module
     */
    void onRecentAppSelected(int adapterPosition, HCRecentApplication recentApp);
}
