/*
 * Forwards booth listener registration and booth model updates to the UserService looked up
 * through ServiceLocator4; when no such service is registered, both calls silently do nothing.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

public final class BoothNotifier {
    public static void addListener(BoothModelListener boothModelListener) {
        UserService serviceLocator = ServiceLocator4.getService(UserService.class);
        if (serviceLocator != null) {
            serviceLocator.loadBooth(boothModelListener);
        }
    }

    public static void updateBoothModel(HCBoothModel boothModel) {
        UserService serviceLocator = ServiceLocator4.getService(UserService.class);
        if (serviceLocator != null) {
            serviceLocator.updateBooth(boothModel);
        }
    }
}
