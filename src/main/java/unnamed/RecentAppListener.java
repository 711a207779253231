/*
 * Callback receiving a recent application together with its list position.
 */
package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;

public interface RecentAppListener {
    void onRecentApp(int position, HCRecentApplication recentApp);
}
