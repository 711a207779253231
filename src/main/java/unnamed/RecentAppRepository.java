package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;

import java.util.List;

/**
 * The recently used apps shown on the search page
 */
public interface RecentAppRepository {
    List<HCRecentApplication> getRecentApps();

    void deleteRecent(int position);
}
