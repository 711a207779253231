/*
 * Maps each service interface class to one implementation, filled once in the static initialiser;
 * getService looks a class up and returns null when it was never registered.
 */
package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ServiceRegistry
 *
 */
public final class ServiceRegistry3 {
    public static Map<Class, Object> services = new HashMap<>();

    static {
        // HCSearchRepositoryImpl.getInstance is registered under both SearchCacheService and
        // HCSearchRepository.
        services.put(SearchCacheService.class, HCSearchRepositoryImpl.getInstance());
        services.put(HistoryRepository.class, new SearchDataServiceImpl());
        services.put(RecentAppRepository.class, new RecentAppRepository() {
            @Override
            public List<HCRecentApplication> getRecentApps() {
                // Returns a new list copied from the data center, so adding to or removing from
                // the result leaves the stored list unchanged.
                return new ArrayList<>(UserDataCenter.getInstance().getRecentApplications());
            }

            @Override
            public void deleteRecent(int position) {
                UserDataCenter.getInstance().removeRecentlyUsedApplication(position);
            }
        });
        services.put(HCSearchRepository.class, HCSearchRepositoryImpl.getInstance());
        services.put(HCSearchRelatedListener.class, new RelatedSearchRestClient());
        services.put(SearchResultClient.class, new SearchResultRestClient());
        services.put(ShareLauncher.class, new ShareLauncherImpl());
        services.put(FeedbackListener.class, new SearchAdvertReporter());
        services.put(StringTripleListener.class, new ClickEventTracker());
        services.put(SearchResultListener.class, new ResultUbaClient());
    }

    /**
     * get service
     *
     * @param serviceClass input serviceImpl class
     * @return if input is existed in services return serviceImpl instance, other return null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        // The cast is unchecked, so the caller gets whatever object was registered under that key.
        return (T) services.get(serviceClass);
    }
}
